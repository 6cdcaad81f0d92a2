package com.valbelio.itvplayer.core.domain.features.downloads

import com.valbelio.itvplayer.core.model.downloads.PreparedDownload
import com.valbelio.itvplayer.core.model.feed.OfflineProduction

/**
 * Sends requests to the download service.
 */
interface DownloadRequestSender {
    fun addDownload(preparedDownload: PreparedDownload)

    /** Disconnects from the download service and frees what it holds. */
    fun dispose()

    fun pauseAllDownloads()

    fun removeAllDownloads(callback: () -> Unit)

    fun removeDownloads(offlineProductions: Set<OfflineProduction>)

    /** Deletes the damaged and invalid downloads, then calls [callback]. */
    fun removeInvalidDownloads(callback: () -> Unit)

    fun resumeAllDownloads()

    fun resumeDownload(productionId: String)

    fun stopDownload(productionId: String)
}
