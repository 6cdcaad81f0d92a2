package com.valbelio.itvplayer.features.player

import io.reactivex.Observable

/**
 * Generic player interface.
 */

interface Player {
    /**
     * The current playback state of the player
     */
    val playerState: PlayerState
    val playbackControl: Controls
    val info: Info
    val volume: Float

    fun mute()
    fun setPlayRequest(playRequest: PlayRequest)

    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)
    fun enableAudioDescriptionTracks()
    fun enableSubtitles(isEnabled: Boolean)

    fun release()

    /**
     * The type of content played by the [Player]
     */
    enum class ContentType {
        UNKNOWN, VOD, LIVE
    }

    /**
     * The current state of the [Player] instance
     */
    enum class PlayerState {
        IDLE, BUFFERING, READY, ENDED
    }

    /**
     * The current state of the subtitles - not available, disabled, enabled.
     */
    enum class SubtitlesState {
        NOT_AVAILABLE,
        DISABLED,
        ENABLED
    }

    interface Info {
        fun durationInMs(): Long
        fun positionInMs(): Long
        fun positionInMsUnix(): Long
        fun isLoadingNewContent(): Boolean
        fun isSeeking(): Boolean
        fun areSubtitlesAvailable(): Boolean
        fun isPlayWhenReady(): Boolean
        fun getVolume(): Float
        fun getBitrateKbps(): Int

        companion object {
            /**
             * Sentinel for a duration that is not known; being negative, it must be checked before
             * any arithmetic such as a watched fraction.
             */
            const val UNKNOWN_DURATION = -1L
            const val UNKNOWN_BITRATE = -1
        }
    }

    /**
     * Controls extends Info, so any control handle also answers position, duration and state
     * queries.
     */
    interface Controls : Info {
        fun stop()
        fun pause()
        fun playWhenReady()
        /**
         * The skip arguments have defaults, so a plain seek passes only the position.
         */
        fun seekTo(positionInMs: Long, skipButtonPresses: Int = 0, skipSegment: String = "")
        fun setPositionsToReport(positions: List<Int>): Observable<Int>
    }

    interface Listener {

        /**
         * Called when the state of the [Player] has changed to one provided
         */
        fun onStateChanged(playerState: PlayerState)

        /**
         * Called when the [Player] encounters an error
         */
        fun onError(playerError: PlayerError)

        /**
         * Carries no arguments, so listeners must query Info for the changed values.
         */
        fun onPlaybackInfoChanged()
    }
}
