package com.valbelio.itvplayer.features.downloads

import com.valbelio.itvplayer.entities.downloads.PreparedDownload
import com.valbelio.itvplayer.entities.feed.OfflineProduction

/**
 * Sends requests to the download service.
 */
interface DownloadRequestSender {
    /**
     * Send a request to add a download to the download service.
     */
    fun addDownload(preparedDownload: PreparedDownload)

    /**
     * Disconnect from the download service and clean up any resources used.
     */
    fun dispose()

    /**
     * Pause all downloads in progress.
     */
    fun pauseAllDownloads()

    /**
     * Remove all downloads.
     */
    fun removeAllDownloads(callback: () -> Unit)

    /**
     * Remove a number of downloads.
     *
     * @param offlineProductions the productions to remove.
     */
    fun removeDownloads(offlineProductions: Set<OfflineProduction>)

    /**
     * Deletes any damaged or in valid downloads.  These are any download that do not
     * have a local uri, or any downloads in an invalid state.
     *
     * @param callback will be called when the deletion is complete.
     */
    fun removeInvalidDownloads(callback: () -> Unit)

    /**
     * Restart any pending downloads.
     */
    fun resumeAllDownloads()

    /**
     * Restart a previously paused download.
     */
    fun resumeDownload(productionId: String)

    /**
     * Stop a download in progress.
     */
    fun stopDownload(productionId: String)
}
