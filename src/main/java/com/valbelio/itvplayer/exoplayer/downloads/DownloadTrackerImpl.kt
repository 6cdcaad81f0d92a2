/*
 * Connects the media3 DownloadManager to the app's download tracking. A listener turns each
 * changed Download into an ExoDownload, publishes it on downloadChangedNotifier, records it in
 * latestDownloads and writes its state to the offline production database. The first change starts
 * one shared 5 s timer that writes progress for every download in progress. Each unfinished
 * production also gets its own heartbeat that sends its latest recorded snapshot. Completed or
 * failed downloads stop their heartbeat, and onIdle cancels all timers so the next change starts
 * them again.
 */
package com.valbelio.itvplayer.exoplayer.downloads

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager

import com.valbelio.itvplayer.common.coroutines.cancelChildren
import com.valbelio.itvplayer.common.flow.timerInterval
import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadTracker
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.model.downloads.DownloadState
import com.valbelio.itvplayer.core.model.downloads.ExoDownload
import com.valbelio.itvplayer.core.model.downloads.ExoStreamKey
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.throwAsIllegalArgument

class DownloadTrackerImpl(
    private val downloadManager: DownloadManagerWrapper,
    private val offlineProductionDatabase: OfflineProductionDatabaseService,
    private val downloadEventNotifier: DownloadEventNotifierWrapper,
    private val schedulersApplier: SchedulersApplier,
    coroutineDispatcher: CoroutineDispatcher
) : DownloadTracker {

    /**
     * Runs the progress timer and every heartbeat; onIdle clears them through cancelChildren, and
     * later changes launch new ones into this same scope.
     */
    private val coroutineScope = CoroutineScope(coroutineDispatcher)
    /**
     * Non-null while the shared progress timer runs; the null check in onDownloadChanged keeps a
     * single timer however many downloads change.
     */
    private var progressJob: Job? = null
    /**
     * One heartbeat job per productionId, added for unfinished downloads and removed on
     * completion, failure or idle.
     */
    private val heartbeatSender: MutableMap<String, Job> = mutableMapOf()
    /**
     * Newest snapshot per productionId, written by the listener and read by heartbeat ticks, so
     * each heartbeat reports current progress rather than the download it was started with.
     */
    private val latestDownloads: MutableMap<String, ExoDownload> = ConcurrentHashMap()

    private val disposables = CompositeDisposable()

    override val downloadChangedNotifier = PublishSubject.create<ExoDownload>()

    private val downloadListener = object : DownloadManager.Listener {

        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            // Shadows the media3 parameter; productionId here is the request data decoded as UTF-8
            // by toWrapper.
            val download = download.toWrapper()

            // Emit the updated download
            downloadChangedNotifier.onNext(download)
            latestDownloads[download.productionId] = download

            // Keep download state in sync on database
            val updateDownloadStateJob = offlineProductionDatabase
                .updateDownloadStateById(
                    download.productionId,
                    download.state,
                    download.bytesDownloaded,
                )
                .compose(schedulersApplier.applyIoToMainOnCompletable())
                .subscribe(
                    {},
                    {}
                )

            // Held so disposeTracking can cancel writes still pending; both success and error
            // results are discarded.
            disposables.add(updateDownloadStateJob)

            // Start 5 second interval of updating on-going download progress if not already running
            if (progressJob == null) {
                // Each tick reads currentlyDownloading afresh, so downloads started after the
                // timer began are covered too.
                progressJob = timerInterval(
                    5_000L,
                    5_000L,
                ).onEach {
                    updateDownloadsInProgress()
                }.launchIn(coroutineScope)
            }

            // Heartbeat sender
            if (download.state !in listOf(DownloadState.STATE_COMPLETED, DownloadState.STATE_FAILED)) {
                // Repeated changes for the same production, e.g. every progress update while
                // downloading, reuse the existing heartbeat instead of stacking new ones.
                if (heartbeatSender[download.productionId] == null) {
                    val heartbeatSenderJob = timerInterval(
                        30_000L,
                        30_000L,
                    ).onEach {
                        latestDownloads[download.productionId]?.let {
                            downloadEventNotifier.sendDownloadEventForExoDownload(it)
                        }
                    }.launchIn(coroutineScope)
                    heartbeatSender[download.productionId] = heartbeatSenderJob
                }
            } else {
                // Cancel the heartbeat when download is completed or failed for this production if it exists
                heartbeatSender[download.productionId]?.cancel()
                // Removing both entries lets a later restart of the same production create a fresh
                // heartbeat.
                heartbeatSender.remove(download.productionId)
                latestDownloads.remove(download.productionId)
            }

            // Notify listeners of download updates
            downloadEventNotifier.sendDownloadEventForExoDownload(download)
        }

        override fun onIdle(downloadManager: DownloadManager) {
            // Cancels the progress timer and all heartbeats together; progressJob must go back to
            // null or the next change would see a stale job and never restart progress writes.
            coroutineScope.cancelChildren()
            progressJob = null
            heartbeatSender.clear()
            latestDownloads.clear()
        }
    }

    init {
        downloadManager.addListener(downloadListener)
    }

    private fun updateDownloadsInProgress() {
        // Percent is truncated by toInt, e.g. 42.9 is stored as 42.
        getDownloadsInProgress().forEach { download ->
            val updateDownloadPercentJob = offlineProductionDatabase
                .updateDownloadPercentById(
                    download.productionId,
                    download.percentDownloaded.toInt(),
                    download.bytesDownloaded,
                )
                .compose(schedulersApplier.applyIoToMainOnCompletable())
                .subscribe(
                    {},
                    {}
                )

            disposables.add(updateDownloadPercentJob)
        }
    }

    override fun disposeTracking() {
        downloadManager.removeListener(downloadListener)
        // The listener goes first so no later callback adds to the composite; a disposed
        // CompositeDisposable disposes anything added to it at once.
        disposables.dispose()
    }

    @Throws(IOException::class)
    override fun getDownloadStreamKeys(productionUrl: String): List<ExoStreamKey>? {
        // Looked up by request id; the index read may throw IOException.
        val download = downloadManager.downloadIndex.getDownload(productionUrl)?.toWrapper()
        return if (download != null) {
            download.streamKeys
        } else {
            "Invalid url, cannot perform download index query.".throwAsIllegalArgument()
            null
        }
    }

    override fun getDownloadsInProgress(): List<ExoDownload> {
        return downloadManager.currentlyDownloading.toWrapper()
    }

    override fun getIndexedDownload(productionId: String): Single<ExoDownload?> {
        return Single.fromCallable { downloadManager.downloadIndex.getDownload(productionId)?.toWrapper() }
    }

    companion object

}
