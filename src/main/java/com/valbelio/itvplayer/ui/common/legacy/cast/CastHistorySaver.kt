/*
 * Saves watch progress from cast media status updates. A listener registered at construction
 * checks each status against the last playback request sent to the cast device. A status must be
 * outside a break, match that request's playlist identifier and have a positive position. When it
 * passes, resumable items get their continue-watching entry updated, and every passing item is
 * added to history. The continue-watching update goes through the IO-to-main scheduler transformer
 * and disposes itself when it terminates.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast

import com.valbelio.itvplayer.entities.feed.ResumableItem
import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.features.history.HistoryController
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.ui.common.legacy.cast.data.CastContentData
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastEventListener
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.SimpleCastEventListener
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastRequestSender
import io.reactivex.disposables.Disposable

class CastHistorySaver(
    private val castEventDispatcher: CastEventDispatcher,
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val historyController: HistoryController,
    private val castRequestSender: CastRequestSender,
    private val castContentData: CastContentData,
    private val schedulersApplier: SchedulersApplier
) {
    /**
     * Holds the latest continue-watching update subscription. Each status that passes the checks
     * overwrites it.
     */
    private var updateContinueWatchingItemDisposable: Disposable? = null

    init {
        createAndAddCastEventListener()
    }

    private fun createCastEventListener(): CastEventListener {
        return object : SimpleCastEventListener() {
            override fun onStatusUpdated(castMediaStatus: CastMediaStatus) {
                // With no playback request sent yet, there is nothing to attribute the status to.
                val lastPlaybackRequest = castRequestSender.getLastPlaybackRequest() ?: return
                if (allowedToSaveHistory(lastPlaybackRequest, castMediaStatus)) {
                    updateLocalWatchHistory(castMediaStatus, lastPlaybackRequest)
                }
            }
        }
    }

    private fun createAndAddCastEventListener() {
        val castEventListener = createCastEventListener()
        castEventDispatcher.addEventListener(castEventListener)
    }

    fun allowedToSaveHistory(
        lastPlaybackRequest: PlaybackRequest,
        castMediaStatus: CastMediaStatus
    ): Boolean {
        // All three checks must hold. For example, a status at position 0 ms for the matching
        // production outside a break is still rejected.
        return notInBreak() && isCurrentlyCasting(
            lastPlaybackRequest,
            castMediaStatus.productionId
        ) && castMediaStatus.streamPositionInMs > 0L
    }

    /**
     * A status for content other than the last request is ignored, because its production id will
     * not equal the request's playlist identifier.
     */
    fun isCurrentlyCasting(
        lastPlaybackRequest: PlaybackRequest,
        productionId: String
    ): Boolean = lastPlaybackRequest.playableItem.getPlaylistIdentifier() == productionId

    fun notInBreak(): Boolean = !castContentData.isInBreak()

    fun updateLocalWatchHistory(
        castMediaStatus: CastMediaStatus,
        lastPlaybackRequest: PlaybackRequest
    ) {
        val lastRequestItem = lastPlaybackRequest.playableItem
        if (lastRequestItem is ResumableItem) {
            // Captured in doOnSubscribe so that doAfterTerminate disposes this particular
            // subscription, not whatever the field holds later.
            var ownDisposable: Disposable? = null
            // Failures are only printed by the error handler. The history call below runs whether
            // or not the item is resumable.
            updateContinueWatchingItemDisposable =
                continueWatchingRepository.updateContinueWatchingItem(
                    resumableItem = lastRequestItem,
                    streamPositionInMs = castMediaStatus.streamPositionInMs,
                    contentDurationInMs = castMediaStatus.contentDurationInMs,
                    playbackExpiry = lastRequestItem.getPlaybackVariant()?.dateUntil
                )
                    .compose(schedulersApplier.applyIoToMainOnCompletable())
                    .doOnSubscribe { ownDisposable = it }
                    .doAfterTerminate {
                        ownDisposable?.dispose()
                    }
                    .subscribe({}, Throwable::printStackTrace)
        }

        // The watched flags for breaks come from the cast content data, in the order getBreakInfos
        // returns them.
        historyController.addToHistory(
            playableItem = lastPlaybackRequest.playableItem,
            streamPositionInMs = castMediaStatus.streamPositionInMs,
            areBreaksWatched = castContentData.getBreakInfos().map { it.isWatched },
            durationInMs = castMediaStatus.contentDurationInMs
        )
    }
}
