/*
 * Judges whether playback went well. init stores the player info and subscribes to player events;
 * a BUFFER_STARTED event sets the buffering flag, and a stream error or a direct onPlayerError
 * call sets the error flag. wasUserExperienceGood needs both flags unset and the position within
 * 30 seconds of a positive duration. The flags are never reset, and without init the answer is
 * false.
 */
package com.valbelio.itvplayer.tracking.uxt

import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class UserExperienceTrackerImpl @Inject constructor() : UserExperienceTracker {

    companion object {
        const val WATCHED_TO_END_OF_CONTENT_THRESHOLD_MS = 30_000L
    }

    private var playerInfo: PlaylistPlayer.Info? = null
    private val playerEventDisposable = CompositeDisposable()
    private var hasErrorOccurred: Boolean = false
    private var hasBufferingOccurred: Boolean = false

    override fun init(
        playerInfo: PlaylistPlayer.Info,
        playerEventObservable: Observable<PlaylistPlayerEvent>
    ) {
        this.playerInfo = playerInfo
        playerEventDisposable.add(
            playerEventObservable
                .doAfterTerminate(this::stopTracking)
                .subscribe(this::onPlayerEvent, this::onPlayerError)
        )
    }

    override fun wasUserExperienceGood(): Boolean {
        return hasUserWatchedEnoughContent() && !hasErrorOccurred && !hasBufferingOccurred
    }

    override fun stopTracking() {
        playerEventDisposable.clear()
    }

    override fun onPlayerError(throwable: Throwable?) {
        DebugLog.d("UserExperienceTrackerImpl", "onPlayerError : ${throwable?.localizedMessage}")
        hasErrorOccurred = true
    }

    private fun onPlayerEvent(playerEvent: PlaylistPlayerEvent) {
        if (playerEvent.type == PlaylistPlayerEvent.Type.BUFFER_STARTED) {
            hasBufferingOccurred = true
        }
    }

    private fun hasUserWatchedEnoughContent(): Boolean {
        // With no player info yet, nothing counts as watched.
        return playerInfo?.let {
            return isContentPlaying(it) && hasReachedThreshold(it)
        } ?: false
    }

    private fun isContentPlaying(playerInfo: PlaylistPlayer.Info): Boolean {
        return playerInfo.durationInMs() > 0
    }

    /**
     * For example, a duration of 600000 and a position of 575000 leave 25000, which is at most
     * 30000, so this returns true.
     */
    private fun hasReachedThreshold(playerInfo: PlaylistPlayer.Info): Boolean =
        playerInfo.durationInMs() - playerInfo.positionInMs() <= WATCHED_TO_END_OF_CONTENT_THRESHOLD_MS
}
