/*
 * Turns download progress into tracking events and sends each one to both the download event
 * notifier and the user journey tracker. Downloads that are still in flight are mapped straight
 * away. Completed and failed downloads first load their stored offline production from the
 * database, so the event can carry the time since its download date and, for a completion, the
 * item itself. Removal and error notifications build their events directly, without a lookup.
 * Database subscriptions are collected in one shared composite disposable.
 */
package com.valbelio.itvplayer.exoplayer.downloads.events

import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.core.domain.features.tracking.DownloadEventNotifier
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadCancelledEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEndEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadGenericErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadUnsupportedEvent
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.downloads.DownloadState.STATE_COMPLETED
import com.valbelio.itvplayer.core.model.downloads.DownloadState.STATE_DOWNLOADING
import com.valbelio.itvplayer.core.model.downloads.DownloadState.STATE_FAILED
import com.valbelio.itvplayer.core.model.downloads.DownloadState.STATE_QUEUED
import com.valbelio.itvplayer.core.model.downloads.DownloadState.STATE_REMOVING
import com.valbelio.itvplayer.core.model.downloads.DownloadState.STATE_RESTARTING
import com.valbelio.itvplayer.core.model.downloads.DownloadState.STATE_STOPPED
import com.valbelio.itvplayer.core.model.downloads.ExoDownload
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem

import io.reactivex.disposables.CompositeDisposable

/**
 * Implementation of [DownloadEventNotifierWrapper]
 */
class DownloadEventNotifierWrapperImpl(
    private val notifier: DownloadEventNotifier,
    private val databaseService: OfflineProductionDatabaseService,
    private val userJourneyTracker: UserJourneyTracker,
    private val schedulers: SchedulersApplier,
    private val timeUtils: TimeUtils
) : DownloadEventNotifierWrapper {

    /**
     * Collects the subscriptions that sendDownloadEventForExoDownload opens for completed and
     * failed downloads.
     */
    private val disposables = CompositeDisposable()

    /**
     * Every event goes to the notifier first and then to the user journey tracker; the other
     * methods here all send their events through this one.
     */
    override fun sendDownloadEvent(event: DownloadEvent) {
        notifier.sendDownloadEvent(event)
        userJourneyTracker.sendUserJourneyEvent(event)
    }

    /**
     * Only completed and failed downloads need the stored item. For the other states null is
     * passed, and those states map to the unsupported event anyway.
     */
    override fun sendDownloadEventForExoDownload(exoDownload: ExoDownload) {
        when (exoDownload.state) {
            STATE_DOWNLOADING,
            STATE_STOPPED,
            STATE_RESTARTING,
            STATE_QUEUED,
            STATE_REMOVING -> {
                sendDownloadEventForItem(exoDownload, null)
            }
            STATE_COMPLETED,
            STATE_FAILED -> {
                // The lookup is asynchronous and the event is sent from its success callback. If
                // the lookup fails, the error is only printed and no event is sent for that
                // download.
                databaseService.getProductionById(exoDownload.productionId)
                    .compose(schedulers.applyIoToMainOnSingle<OfflineProductionItem>())
                    .subscribe(
                        { item ->
                            run {
                                sendDownloadEventForItem(exoDownload, item)
                            }
                        },
                        { error -> error.printStackTrace() }
                    ).also {
                        disposables.add(it)
                    }
            }
        }
    }

    private fun sendDownloadEventForItem(
        exoDownload: ExoDownload,
        offlineProductionItem: OfflineProductionItem?
    ) {

        // With no item the date falls back to 0, which would make the elapsed time equal to the
        // current time. For completed and failed downloads, the only states that use the time, the
        // item comes from the database lookup.
        val downloadDate = offlineProductionItem?.downloadDate ?: 0L
        val event: DownloadEvent =
            when (exoDownload.state) {
                STATE_COMPLETED -> {
                    // A completed download without an item is reported as unsupported rather than
                    // as an end event.
                    offlineProductionItem?.let { item ->
                        val downloadTime = timeUtils.now() - downloadDate
                        // Bytes are divided by 1000 and truncated, so 1,500,999 bytes become 1500
                        // kilobytes.
                        val sizeKilobytes = (exoDownload.bytesDownloaded * 0.001).toLong()
                        DownloadEndEvent(item.productionId, downloadTime, sizeKilobytes, item)
                    } ?: DownloadUnsupportedEvent
                }
                STATE_FAILED -> {
                    val downloadTime = timeUtils.now() - downloadDate
                    val failureMessage =
                        if (exoDownload.failureReason == 0) "unknown error" else ""
                    DownloadErrorEvent(
                        exoDownload.productionId,
                        downloadTime,
                        failureMessage
                    )
                }
                // States that are still in progress produce no specific event here.
                STATE_DOWNLOADING,
                STATE_STOPPED,
                STATE_RESTARTING,
                STATE_REMOVING,
                STATE_QUEUED -> DownloadUnsupportedEvent
            }

        sendDownloadEvent(event)
    }

    /**
     * On removal, only a download still queued, restarting, stopped or downloading counts as
     * cancelled. Its time runs from the item's download date, and its size is in kilobytes, as for
     * the end event.
     * Completed, failed or already-removing downloads are reported as unsupported.
     */
    override fun sendDownloadEventOnRemoval(
        exoDownload: ExoDownload,
        offlineProductionItem: OfflineProductionItem
    ) {
        val event = when (exoDownload.state) {
            STATE_QUEUED,
            STATE_RESTARTING,
            STATE_STOPPED,
            STATE_DOWNLOADING -> {
                val downloadDate = offlineProductionItem.downloadDate
                val downloadTime = timeUtils.now() - downloadDate
                val sizeKilobytes = (exoDownload.bytesDownloaded * 0.001).toLong()
                DownloadCancelledEvent(
                    offlineProductionItem.productionId,
                    downloadTime,
                    sizeKilobytes
                )
            }
            STATE_COMPLETED,
            STATE_FAILED,
            STATE_REMOVING -> {
                DownloadUnsupportedEvent
            }
        }
        sendDownloadEvent(event)
    }

    /** A download that could not be sent to the download service. */
    override fun notifyPreparationError(error: Throwable) = sendDownloadEvent(DownloadGenericErrorEvent)

    /**
     * As with the preparation error, the throwable is not passed on; each of these errors produces
     * the same generic error event.
     */
    override fun notifyRemovalOrDeleteError(error: Throwable) = sendDownloadEvent(DownloadGenericErrorEvent)

    override fun notifyRemoveAllDownloadsError(error: Throwable) = sendDownloadEvent(DownloadGenericErrorEvent)
}
