/*
 * Works out where to resume a production by combining a remote resume time with the locally stored
 * continue-watching record. resume fails at once with NoSuchElementException when there is no
 * user. Otherwise it zips two Singles, a remote one and a local one, and takes position, timestamp
 * and percentage from whichever side was watched later. The remote Single becomes an empty
 * RemoteResumeTime when connectivity is offline or unknown. The local Single falls back to a
 * default item built for the current profile when the lookup errors. ResumeState turns a
 * ContinueWatchingItem into millisecond values through TimeUtils.
 */
package com.valbelio.itvplayer.core.domain.features.crossplatformresume

import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.crossresume.RemoteResumeTime
import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.core.model.crossresume.ResumeSource
import com.valbelio.itvplayer.core.model.feed.ResumableItem
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.NoSuchElementException

class CrossPlatformResumeImpl(
    private val resumeRepository: ResumeRepository,
    private val userRepository: UserRepository,
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val timeUtils: TimeUtils,
    private val connectionInfoProvider: ConnectionInfoProvider,
    private val currentProfileObserver: CurrentProfileObserver
) : CrossPlatformResume {

    override fun resume(resumableItem: ResumableItem): Single<ResumeContentInfo> {

        // This check comes before any repository call, so no remote request or local lookup starts
        // without a user.
        val user = userRepository.user
            ?: return Single.error(NoSuchElementException("Continue Watching requires a user"))

        val crossResumeSingle: Single<RemoteResumeTime> =
            if (connectionInfoProvider.isOffline() || connectionInfoProvider.isUnknown()) {
                // When connectivity is offline or unknown, the remote request is skipped entirely
                // rather than attempted and left to fail.
                Single.just(RemoteResumeTime())
            } else {
                resumeRepository.getResumeTime(user, resumableItem.productionId)
            }

        // With no current profile, the fallback item is created with an empty profile id.
        val profileId = currentProfileObserver.currentProfile.value?.id ?: ""

        // The fallback is built eagerly, before the lookup runs, so it is created even when the
        // lookup succeeds.
        val fallbackContinueWatchingItem =
            continueWatchingRepository.createDefaultContinueWatchingItem(
                resumableItem,
                profileId
            )
        // Only lookup errors are replaced by the fallback; an error from the remote Single still
        // fails the whole zip.
        val continueWatchingSingle = continueWatchingRepository.findContinueWatchingItemRx(resumableItem.productionId)
            .onErrorReturn { fallbackContinueWatchingItem }
            .map { ResumeState(it, timeUtils) }

        return Single.zip(
            crossResumeSingle,
            continueWatchingSingle,
            BiFunction<RemoteResumeTime, ResumeState, ResumeContentInfo> { remoteResumeTime, resumeState ->
                // Prefer the remote position when it was saved after the local one.
                val useRemote = remoteResumeTime.lastWatchedTimestampInMs > resumeState.viewedOnMs
                ResumeContentInfo(
                    resumeSource = if (useRemote) ResumeSource.CROSS else ResumeSource.LOCAL,
                    productionId = resumableItem.productionId,
                    lastPlayedPosition = if (useRemote) remoteResumeTime.progressTimeMs else resumeState.watchedMs,
                    lastWatchedTimestamp = if (useRemote) remoteResumeTime.lastWatchedTimestampInMs else resumeState.viewedOnMs,
                    percentageWatched = if (useRemote) {
                        remoteResumeTime.progressPercentage.toFloat()
                    } else {
                        resumeState.percentageWatched
                    }
                )
            }
        )
    }

    companion object

    class ResumeState(item: ContinueWatchingItem, utils: TimeUtils) {
        /**
         * Evaluated once at construction, so it compares the availability end with the time at
         * which this state was built.
         */
        val available = utils.convertIso8601(item.availabilityEnd) > utils.now()

        /**
         * Multiplies the watched share by the duration, e.g. 0.25 × 3600000 ms gives 900000 ms; a
         * missing duration yields 0 ms.
         */
        val watchedMs = item.mainContentDurationInMs?.let { durationMs ->
            (item.percentageWatched * durationMs.toFloat()).toLong()
        } ?: 0L

        /**
         * The ISO 8601 viewing time is converted here so resume can compare it directly with the
         * remote timestamp.
         */
        val viewedOnMs = item.viewedOn.let { utils.convertIso8601(it) }

        val percentageWatched = item.percentageWatched
    }
}
