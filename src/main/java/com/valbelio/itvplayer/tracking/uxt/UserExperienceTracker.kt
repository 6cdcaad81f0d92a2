package com.valbelio.itvplayer.tracking.uxt

import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent
import io.reactivex.Observable

/**
 * Callers pass player info and events through init before asking wasUserExperienceGood. Experience
 * counts as good only when playback got within 30s of the end with no error and no buffering.
 */
interface UserExperienceTracker {
    /**
     * Initialise the User Experience Tracker.
     * @param playerInfo Player info which will be used to track content watched time.
     * @param playerEventObservable Observable to listen to player errors and buffer events.
     */
    fun init(playerInfo: PlaylistPlayer.Info, playerEventObservable: Observable<PlaylistPlayerEvent>)

    /**
     * Stop the tracking for user experience.
     */
    fun stopTracking()

    /**
     * Get the information, if the user watched 30s before the end of the content, without errors and without buffering.
     * @return users experience during playback.
     */
    fun wasUserExperienceGood(): Boolean

    /**
     * Notify about player error.
     * @param throwable instance of Throwable with information about the error.
     */
    fun onPlayerError(throwable: Throwable?)
}
