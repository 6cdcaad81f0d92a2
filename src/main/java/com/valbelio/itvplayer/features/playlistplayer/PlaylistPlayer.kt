package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent

import io.reactivex.Observable

/**
 *  The Playlist Player plays the main content and any breaks, coordinating between them.
 */
interface PlaylistPlayer {
    val playbackControl: Controls

    val info: Info

    val eventsObservable: Observable<PlaylistPlayerEvent>

    /**
     * The request carries both the playlist and its breaks; main content and breaks are
     * coordinated from it.
     */
    fun setPlayRequest(request: PlaylistPlayerRequest)

    fun setListener(listener: Listener)

    fun release()

    interface Info : Player.Info {
        val state: PlaylistPlayerState

        val breaksInformation: BreaksInformation

        // The wrapped player's own state, separate from the playlist-level state.
        val internalPlayerState: Player.PlayerState

        companion object {
            /**
             * -1 marks a duration that is not yet known; UNKNOWN_BITRATE uses the same sentinel.
             */
            val UNKNOWN_DURATION = -1L
            val UNKNOWN_BITRATE = -1
        }
    }

    /**
     * Player controls that also expose playlist information, including break details.
     */
    interface Controls : Player.Controls {
        val info: Info
    }

    interface Listener {
        /**
         * An error has occurred.
         */
        fun onError(playlistPlayerError: PlaylistPlayerError)

        /**
         * The state of the PlaylistPlayer has changed.
         *
         * @param newState The new state of the PlaylistPlayer.
         */
        fun onStateChanged(newState: PlaylistPlayerState)

        /**
         * An internal state of the player has changed so its information should be requested.
         */
        fun onInternalChange()
    }

    /**
     * Enables subtitles to be set on or off.
     */
    fun enableSubtitles(isEnabled: Boolean)
}
