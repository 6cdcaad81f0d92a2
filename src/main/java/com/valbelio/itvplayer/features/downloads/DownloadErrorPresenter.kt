/*
 * Callbacks for reporting a failed download or a queued one.
 */
package com.valbelio.itvplayer.features.downloads

import com.valbelio.itvplayer.entities.downloads.ExoDownload

interface DownloadErrorPresenter {

    fun onDownloadError(exoDownload: ExoDownload)
    fun onDownloadQueued()
}
