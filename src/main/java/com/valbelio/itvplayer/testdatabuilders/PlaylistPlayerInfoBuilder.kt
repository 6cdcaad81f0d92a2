/*
 * Produces a PlaylistPlayer.Info stub for tests. Its breaks information, bitrate and playlist
 * state can be set through chainable methods, while duration, volume and the internal player state
 * are fixed. The returned object reads the builder's fields each time it is asked, so changing the
 * builder after build also changes what an already built stub reports.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.playlistplayer.BreaksInformation
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayerState

class PlaylistPlayerInfoBuilder {

    /**
     * Built eagerly from a default BreaksInformationBuilder; with replaces it with a value built
     * at that moment, so later edits to the passed builder are not seen.
     */
    private var _breaksInformation: BreaksInformation = BreaksInformationBuilder().build()
    private var position = DEFAULT_POSITION_IN_MS
    private var bitrate = 10
    private var playlistPlayerState: PlaylistPlayerState = PlaylistPlayerState.READY

    fun build(): PlaylistPlayer.Info =
            object : PlaylistPlayer.Info {
                override fun positionInMs(): Long = position
                // Both position methods return the same value, which starts at 0.
                override fun positionInMsUnix(): Long = position
                override fun durationInMs(): Long = 1000
                override fun isPlayWhenReady(): Boolean = true
                override val volume = 1f
                override val breaksInformation: BreaksInformation
                    get() = _breaksInformation
                override fun isLoadingNewContent(): Boolean = true
                override val bitrateKbps: Int
                    get() = bitrate
                // Stays READY whatever playlist state was chosen through with.
                override val internalPlayerState: Player.PlayerState
                    get() = Player.PlayerState.READY
                override fun isSeeking(): Boolean = false
                override val state: PlaylistPlayerState
                    get() = playlistPlayerState
                override fun areSubtitlesAvailable(): Boolean = true
            }

    fun withBitrate(bitrate: Int) = apply { this.bitrate = bitrate }
    fun with(breaksInformationBuilder: BreaksInformationBuilder) = apply {
        this._breaksInformation = breaksInformationBuilder.build()
    }
    fun with(playlistPlayerState: PlaylistPlayerState) = apply {
        this.playlistPlayerState = playlistPlayerState
    }

    companion object {

        @JvmStatic
        fun aPlaylistPlayerInfo() = PlaylistPlayerInfoBuilder()

        val DEFAULT_POSITION_IN_MS = 0L
    }
}
