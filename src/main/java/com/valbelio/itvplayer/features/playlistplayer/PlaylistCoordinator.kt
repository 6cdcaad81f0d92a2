package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.features.player.PlayRequest
import com.valbelio.itvplayer.features.player.PlayerError
import com.valbelio.itvplayer.features.player.PlaylistPlayerRequest

/**
 * Interface for a class which can coordinate the playback of a sequence of playlists
 * which could belong to ads or main content.
 */
interface PlaylistCoordinator {

    /**
     * Will be called by playlist player directly whenever a playlist play requested to be played
     * @param playlistPlayerRequest Request to be processed for playback
     */
    fun onPlayRequested(playlistPlayerRequest: PlaylistPlayerRequest)

    /**
     * An error status regarding playback completion received from Platform through [playlistPlayer].
     * No need to call for player error, it will handle it by itself.
     */
    fun onPlaybackEnded()

    /**
     * Event to indicate that playlist playback is ready an now we can start reporting back to
     * stream playback.
     */
    fun onPlaybackReady()

    /**
     * Event received when platform player generates an error. Returns `true` if platform error
     * was processed and consumed by this coordinator, `false` otherwise.
     */
    fun onPlaybackError(playerError: PlayerError): Boolean

    /**
     * Method called when a seek operation is requested. It forwards the request to the player and
     * sends monitoring events.
     */
    fun onSeekTo(positionInMs: Long)

    /**
     * Outgoing notifications (state changes, ad skips), separate from the playback Callback used
     * to drive the player.
     */
    fun setListener(listener: Listener)

    /**
     * The coordinator controls playback only through this callback: play, seekTo and pause.
     */
    fun setPlaybackCallback(callback: Callback)

    /**
     * One of the State values, starting at NO_REQUEST until a play request arrives.
     */
    fun getState(): State

    fun getOverriddenContentPositionInMs(): Long

    fun getOverriddenContentDurationInMs(): Long

    fun getBreaksInformation(): BreaksInformation

    fun release()

    /**
     * Notifications from the coordinator to its owner.
     */
    interface Listener {
        /**
         * Called whenever the playback state change; look at [State] for more detailed information.
         * @param newState State
         */
        fun onStateChanged(newState: State)

        fun onAdSkipped()
    }

    /**
     * Commands from the coordinator to the playlist player.
     */
    interface Callback {
        /**
         * Callback method to ask for playing a playlist.
         */
        fun play(playRequest: PlayRequest)

        /**
         * Callback method to seek the playlist to a position.
         * @see PlaylistPlayer.seekTo
         */
        fun seekTo(positionInMs: Long)

        /**
         * Callback method to pause the playlist.
         * @see PlaylistPlayer.pause
         */
        fun pause()
    }

    enum class State {
        /**
         * State indicating the coordinator has not play request yet.
         */
        NO_REQUEST,

        /**
         * State indicating the coordinator is playing the main content.
         */
        IN_MAIN_CONTENT,

        /**
         * State indicating the coordinator is preparing an ad playlist to start.
         */
        PREPARING_AD_TO_PLAY,

        /**
         * State indicating the coordinator is playing an ad playlist.
         */
        IN_AD,

        /**
         * State indicating the coordinator has completed its job.
         */
        COMPLETED
    }

    companion object {
        /**
         * Marks that no overridden value applies. -1 cannot be a real position or duration in
         * milliseconds, so it cannot be mistaken for one.
         */
        val NO_OVERRIDDEN_VALUE = -1L
    }
}
