/*
 * Decides where playback of a resumable item should resume by combining a remote resume time with
 * locally stored continue-watching and history data. resume zips a remote lookup with a local
 * lookup; the remote lookup is skipped while the connection is offline or unknown. The local
 * lookup itself zips the continue-watching item and the history item, and each of those falls back
 * to a default when it is missing. The merged LocalHistory and RemoteResumeTime then choose
 * between a LOCAL result, a CROSS result and an empty ResumeContentInfo. A signed-in user is
 * required.
 */
package com.valbelio.itvplayer.features.crossplatformresume

import com.valbelio.itvplayer.device.ConnectionInfoProvider
import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.entities.crossresume.RemoteResumeTime
import com.valbelio.itvplayer.entities.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.entities.crossresume.ResumeSource
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.ResumableItem
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.features.history.HistoryController
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.utils.time.TimeUtils

import io.reactivex.Single
import io.reactivex.functions.BiFunction

class CrossPlatformResumeImpl(
        private val resumeRepository: ResumeRepository,
        private val userRepository: UserRepository,
        private val continueWatchingRepository: ContinueWatchingRepository,
        private val historyController: HistoryController,
        private val timeUtils: TimeUtils,
        private val connectionInfoProvider: ConnectionInfoProvider
) : CrossPlatformResume {

    companion object {
        const val ERROR_MESSAGE_UNAUTHENTICATED = "Continue Watching requires a user"
    }

    override fun resume(resumableItem: ResumableItem)
            : Single<ResumeContentInfo> {

        // Without a user, resume fails at once with NoSuchElementException and queries no
        // repository.
        val user = userRepository.user
        return if (user == null) {
            Single.error(NoSuchElementException(ERROR_MESSAGE_UNAUTHENTICATED))
        } else {
            // zip emits only after both sources succeed. Only the continue-watching lookup
            // recovers from errors, so a remote or history failure fails the whole result.
            Single.zip(
                    getRemoteResumeTimeFor(user, resumableItem),
                    getLocalHistoryFor(resumableItem),
                    BiFunction { resumeTime: RemoteResumeTime, localHistory: LocalHistory ->

                        val isRemoteResumeMoreRecent =
                                isRemoteResumeMoreRecent(resumeTime, localHistory)
                        when {
                            // isAvailable means the continue-watching item's availabilityEnd is
                            // still in the future. Local wins only when it is available and remote
                            // is not at least as recent. Equal timestamps therefore go to CROSS,
                            // and when neither side is available the result is an empty
                            // ResumeContentInfo.
                            localHistory.isAvailable || resumeTime.isAvailable() -> when {
                                localHistory.isAvailable && !isRemoteResumeMoreRecent -> ResumeContentInfo(
                                        source = ResumeSource.LOCAL,
                                        productionId = resumableItem.productionId,
                                        timeMs = localHistory.progressTimeMs,
                                        lastWatchedTimestampInMs = localHistory.lastWatchedTimeStampInMs,
                                        percentageWatched = localHistory.percentageWatched,
                                        watchedStatusOfContentBreaks = localHistory.watchedStatusOfContentBreaks
                                )
                                else -> ResumeContentInfo(
                                        source = ResumeSource.CROSS,
                                        productionId = resumableItem.productionId,
                                        timeMs = resumeTime.progressTimeMs,
                                        lastWatchedTimestampInMs = resumeTime.lastWatchedTimestampInMs,
                                        percentageWatched = resumeTime.progressPercentage.toFloat(),
                                        watchedStatusOfContentBreaks = localHistory.watchedStatusOfContentBreaks
                                )
                            }
                            else -> ResumeContentInfo()
                        }.apply {
                            // The remote network error is copied onto whichever result was chosen,
                            // including the empty one, so callers still see it when local data was
                            // used.
                            val networkResumeError = resumeTime.resumeNetworkError
                            networkResumeError?.also {
                                this.resumeNetworkError = it
                            }
                        }
                    }
            )
        }
    }

    private fun getRemoteResumeTimeFor(user: User, resumableItem: ResumableItem): Single<RemoteResumeTime> =
            if (isInvalidNetwork()) {
                // A default-constructed RemoteResumeTime is used instead, so no request is made
                // and the zip can still complete.
                Single.just(RemoteResumeTime())
            } else {
                resumeRepository.getResumeTime(user, resumableItem.productionId)
            }

    private fun getLocalHistoryFor(resumableItem: ResumableItem): Single<LocalHistory> =
            Single.zip(getContinueWatchingItemFor(resumableItem,
                    continueWatchingRepository.createDefaultContinueWatchingItem(resumableItem)),
                    getHistoryItemFor(resumableItem),
                    BiFunction { continueWatchingItem: ContinueWatchingItem, historyItemList: List<HistoryItem> ->
                        LocalHistory(
                                continueWatchingItem = continueWatchingItem,
                                historyItem = historyItemList.firstOrNull(),
                                timeUtils = timeUtils)
                    }
            )

    private fun getContinueWatchingItemFor(
            resumableItem: ResumableItem,
            continueWatchingItem: ContinueWatchingItem
    ): Single<ContinueWatchingItem> =
            continueWatchingRepository
                    .findContinueWatchingItemById(resumableItem.productionId)
                    .onErrorReturn {
                        // Any lookup error, including a missing item, is replaced by the default
                        // item.
                        continueWatchingItem
                    }

    private fun getHistoryItemFor(resumableItem: ResumableItem): Single<List<HistoryItem>> =
            if (resumableItem is Production) {
                getHistoryItemFor(resumableItem, createDefaultHistoryItem(resumableItem))
            } else {
                Single.just(emptyList())
            }

    /**
     * An empty Maybe from the history controller becomes the default item, and the result is
     * always a one-element list.
     */
    private fun getHistoryItemFor(production: Production, defaultItem: HistoryItem): Single<List<HistoryItem>> =
            historyController.getHistoryItem(production.productionId)
                    .defaultIfEmpty(defaultItem)
                    .toSingle()
                    .map { listOf(it) }

    private fun isInvalidNetwork() =
            connectionInfoProvider.isOffline() || connectionInfoProvider.isUnknown()

    private fun isRemoteResumeMoreRecent(
            remoteResumeTime: RemoteResumeTime,
            localHistory: LocalHistory): Boolean =
            remoteResumeTime.isAvailable() &&
                    remoteResumeTime.lastWatchedTimestampInMs >= localHistory.lastWatchedTimeStampInMs

    private fun createDefaultHistoryItem(production: Production) =
            HistoryItem(production, -1, -1, emptyList(), -1)

    private class LocalHistory(
            continueWatchingItem: ContinueWatchingItem,
            historyItem: HistoryItem?,
            timeUtils: TimeUtils) {
        val isAvailable: Boolean = timeUtils.convertIso8601(continueWatchingItem.availabilityEnd) > timeUtils.now()
        // The progress time multiplies percentageWatched directly by the duration. For example,
        // 0.5 × 1,200,000 ms gives 600,000 ms, and a null duration gives 0.
        val progressTimeMs: Long = (continueWatchingItem.percentageWatched *
                (continueWatchingItem.mainContentDurationInMs?.toFloat() ?: 0f)).toLong()
        val lastWatchedTimeStampInMs: Long = timeUtils.convertIso8601(continueWatchingItem.viewedOn)
        val percentageWatched = continueWatchingItem.percentageWatched
        // Content-break statuses come only from the history item, even when the CROSS branch
        // supplies the resume time.
        val watchedStatusOfContentBreaks = historyItem?.watchedStatusOfContentBreaks ?: emptyList()

    }

}
