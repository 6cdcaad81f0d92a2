package com.valbelio.itvplayer.core.domain.features.downloads

import com.valbelio.itvplayer.core.model.downloads.ExoDownload

/**
 * Presents download outcomes: a failed download, or one that was queued.
 */
interface DownloadErrorPresenter {

    fun onDownloadError(download: ExoDownload)

    fun onDownloadQueued()
}
