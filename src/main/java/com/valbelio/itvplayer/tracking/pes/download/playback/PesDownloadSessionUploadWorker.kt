/*
 * Uploads stored download playback sessions as batched events and drops sessions that are too old
 * to send. doWork reads every session from DownloadInfoStore and splits them by age. It deletes
 * the expired ones and sends the rest concurrently through PesEventSender, deleting each session
 * once its send succeeds. Failed sessions stay in the store, so a retry only resends those.
 * workRequest builds the one-time request that runs this worker only while a network is connected.
 */
package com.valbelio.itvplayer.tracking.pes.download.playback

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.download.DownloadInfoStore
import com.valbelio.itvplayer.core.domain.download.entity.DownloadPlaybackSession
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.tracking.pes.PesEventSender
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

@HiltWorker
class PesDownloadSessionUploadWorker
@AssistedInject
constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val workDispatcher: CoroutineDispatcher,
    private val downloadInfoStore: DownloadInfoStore,
    private val eventSender: PesEventSender,
    private val timeUtils: TimeUtils,
    devFlagsProvider: DevFlagsProvider
) : CoroutineWorker(context, workerParameters) {

    // 5 minutes when the dev flag is on, otherwise 60 days
    private val sessionExpirationMillis =
        if (
            devFlagsProvider.isDevFlagEnabled(DevFlags.DOWNLOAD_PLAYBACK_SESSION_SHORTEN_EXPIRATION)
        )
            300_000L
        else 5_184_000_000L

    // All store access and sending run on the injected dispatcher rather than the worker's default
    // context.
    override suspend fun doWork(): Result =
        withContext(workDispatcher) {
                DebugLog.d("PesDownloadSessionUploadWorker", "doWork() called")

                val lastBatchingSessions = mutableListOf<DownloadPlaybackSession>()
                val expiredSessions = mutableListOf<DownloadPlaybackSession>()
                downloadInfoStore.getDownloadPlaybackSessions().forEach { session ->
                    val sessionTimestamp =
                        downloadInfoStore.getPlaybackSessionTimestamp(session.id)
                    // A session is kept only while now is strictly before its timestamp plus the
                    // window. With the 300000 ms window and a timestamp of 1000, it is kept until
                    // now reaches 301000, and at exactly 301000 it counts as expired.
                    if (sessionTimestamp + sessionExpirationMillis > timeUtils.now()) {
                        lastBatchingSessions.add(session)
                    } else {
                        expiredSessions.add(session)
                    }
                }

                // Expired sessions are deleted without being sent.
                expiredSessions.forEach { session ->
                    // remove expired sessions from persisted storage
                    downloadInfoStore.removeDownloadPlaybackSession(session.id)
                }

                val results =
                    lastBatchingSessions
                        .map {
                            // Each send gets its own coroutine, so the sessions upload in
                            // parallel, and awaitAll collects one Boolean per session.
                            async(workDispatcher) {
                                val batchingResult = eventSender.sendBatchSession(it.sessionData)
                                if (batchingResult.isFailure) {
                                    DebugLog.e(
                                        "PesDownloadSessionUploadWorker",
                                        "Exception ${batchingResult.exceptionOrNull()}"
                                    )
                                } else {
                                    // A session is removed only after a successful send, so a
                                    // failed one remains stored for the next attempt.
                                    downloadInfoStore.removeDownloadPlaybackSession(it.id)
                                }

                                batchingResult.isSuccess
                            }
                        }
                        .awaitAll()

                // If any send failed, WorkManager is asked to retry. With no sessions to send, any
                // is false and the worker succeeds.
                if (results.any { !it }) Result.retry() else Result.success()
            }

    companion object {
        private val CONNECTED_CONSTRAINTS =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        /**
         * The getter builds a new request on each access, and every request shares the
         * connected-network constraint.
         */
        val workRequest: OneTimeWorkRequest
            get() =
                OneTimeWorkRequestBuilder<PesDownloadSessionUploadWorker>()
                    .setConstraints(CONNECTED_CONSTRAINTS)
                    .build()
    }
}
