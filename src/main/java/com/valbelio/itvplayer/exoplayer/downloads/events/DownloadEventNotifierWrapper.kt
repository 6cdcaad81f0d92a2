package com.valbelio.itvplayer.exoplayer.downloads.events

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEvent
import com.valbelio.itvplayer.core.model.downloads.ExoDownload
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem

/**
 * Sends download events both to the download event notifier and to the user journey tracker.
 */
interface DownloadEventNotifierWrapper {
    fun sendDownloadEvent(event: DownloadEvent)
    fun sendDownloadEventForExoDownload(exoDownload: ExoDownload)
    fun sendDownloadEventOnRemoval(exoDownload: ExoDownload, offlineProductionItem: OfflineProductionItem)
    fun notifyPreparationError(error: Throwable)
    fun notifyRemovalOrDeleteError(error: Throwable)
    fun notifyRemoveAllDownloadsError(error: Throwable)
}
