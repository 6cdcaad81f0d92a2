package com.valbelio.itvplayer.features.playlistplayer.adhandling

import com.valbelio.itvplayer.entities.content.ContentBreak
import com.valbelio.itvplayer.features.player.PlayRequest
import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.player.PlayerError
import com.valbelio.itvplayer.features.playlistplayer.CurrentAd

/**
 * Coordinates playback of [ContentBreak]s. Responsible for handing off the representation of
 * a [ContentBreak] to get played by video playback device.
 */
interface ContentBreakCoordinator {

    /**
     * Registers an interface that the coordinator can use to push external play requests based on
     * playback events.
     */
    fun setListener(listener: Listener)

    /**
     * Gets the currently played ad. Returns null if there is none.
     */
    fun getCurrentAd(): CurrentAd?

    /**
     * Plays a [contentBreak].
     */
    fun play(
        contentBreak: ContentBreak,
        playerControl: Player.Controls
    )

    /**
     * Informs the coordinator that a content break has finished playing in order to update the
     * state.
     */
    fun onPlaybackEnded()

    /**
     * Informs the coordinator that a content break has finished playing with an error.
     */
    fun onPlaybackError(playerError: PlayerError)

    /**
     * Cleans up any resources.
     */
    fun release()

    /**
     * Represents callback methods for state changes on a [ContentBreakCoordinator].
     */
    interface Listener {

        /**
         * Invoked when a break is finished.
         */
        fun onBreakFinished()

        /**
         * Invoked when the coordinator requires a [PlayRequest]
         */
        fun onPlayRequest(playRequest: PlayRequest)

        /**
         * Invoked when a break ad is skipped
         */
        fun onAdSkipped()
    }
}
