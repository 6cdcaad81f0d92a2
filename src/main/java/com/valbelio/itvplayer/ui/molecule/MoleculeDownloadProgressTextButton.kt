package com.valbelio.itvplayer.ui.molecule

import com.valbelio.itvplayer.ui.download.DownloadTextButtonViewModel

/**
 * UI configuration for the download progress text button.
 */
data class MoleculeDownloadProgressTextButton(
    val downloadTextButtonViewModel: DownloadTextButtonViewModel
)
