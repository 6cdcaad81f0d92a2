package com.valbelio.itvplayer.ui.organism

import com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressCircleButton

/**
 * A component that holds a [MoleculeDownloadProgressCircleButton] showing download progress.
 */

interface DownloadableComponent {
    /**
     * Null means no progress button is currently held by this component.
     */
    var downloadProgressCircleButton: MoleculeDownloadProgressCircleButton?
}
