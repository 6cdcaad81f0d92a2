package com.valbelio.itvplayer.features.downloads

import com.valbelio.itvplayer.entities.downloads.DownloadPreparationRequest
import com.valbelio.itvplayer.entities.downloads.PreparedDownload

/**
 * Manages the preparation of media downloads
 */
interface DownloadPreparationManager {
    /**
     * Prepares the download for download to storage.
     *
     * @param downloadPreparationRequest the download request currently being fulfilled.
     * @param onPrepared listener that will be called when the latest version of a media
     * download is ready to be downloaded.
     * @param onPrepareError listener that will be called when there is an error preparing
     * media for a download.
     */
    fun prepareDownload(
        downloadPreparationRequest: DownloadPreparationRequest,
        onPrepared: (PreparedDownload) -> Unit,
        onPrepareError: (Throwable) -> Unit
    )
}
