/*
 * Wraps a DownloadButtonViewModel so a download button can be a list molecule.
 */
package com.valbelio.itvplayer.ui.molecule

import com.valbelio.itvplayer.ui.download.DownloadButtonViewModel

data class MoleculeDownloadProgressCircleButton(
    val downloadButtonViewModel: DownloadButtonViewModel
) : Molecule
