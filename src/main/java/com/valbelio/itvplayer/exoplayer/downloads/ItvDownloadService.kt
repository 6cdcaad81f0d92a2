/*
 * Runs downloads as a Hilt-injected media3 DownloadService. The base class is built with
 * notification id 1, the default update interval, the channel id and its name resource, and 0 for
 * the channel description resource, meaning no description. It then asks for the manager, the
 * scheduler and the foreground notification through the overrides below.
 */
package com.valbelio.itvplayer.exoplayer.downloads

import air.ITVMobilePlayer.R
import android.app.Notification
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import androidx.media3.exoplayer.scheduler.Scheduler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The service that runs the app's downloads (media3 [DownloadService]) on the app's single
 * [DownloadManager], in the foreground with a progress notification while downloads run.
 */
@AndroidEntryPoint(DownloadService::class)
class ItvDownloadService : Hilt_ItvDownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    CHANNEL_ID,
    R.string.download_notification_channel_name,
    0,
) {

    /**
     * Hilt fills these fields in the service's onCreate before the base DownloadService's onCreate
     * asks for the manager and scheduler.
     */
    @Inject
    lateinit var internalDownloadManager: DownloadManager

    @Inject
    lateinit var platformScheduler: PlatformScheduler

    @Inject
    lateinit var cache: SimpleCache

    private val notificationHelper by lazy { DownloadNotificationHelper(this, CHANNEL_ID) }

    override fun getDownloadManager(): DownloadManager = internalDownloadManager

    /**
     * The scheduler lets the platform restart the service to resume downloads once their
     * requirements are met again.
     */
    override fun getScheduler(): Scheduler = platformScheduler

    /**
     * The base class calls this while the service is in the foreground. The progress notification
     * shows the downloads' progress and, when notMetRequirements is non-zero, why they are
     * waiting; the two nulls mean no content intent and no message.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        notificationHelper.buildProgressNotification(
            this,
            R.drawable.ic_itvx_download,
            null,
            null,
            downloads,
            notMetRequirements,
        )

    private companion object {
        const val FOREGROUND_NOTIFICATION_ID = 1
        const val CHANNEL_ID = "download_channel"
    }
}
