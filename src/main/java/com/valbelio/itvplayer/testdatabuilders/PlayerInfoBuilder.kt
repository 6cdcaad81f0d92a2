/*
 * Produces a fixed Player.Info stub for tests: position 0 of a 1000 ms duration, play-when-ready,
 * zero volume, 10 kbps, loading new content, not seeking and with subtitles available. Every built
 * value reports the same figures.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.features.player.Player

class PlayerInfoBuilder {

    fun build() = object : Player.Info {
        override fun positionInMs(): Long = 0
        override fun positionInMsUnix(): Long = 0
        override fun durationInMs(): Long = 1000
        override fun isPlayWhenReady(): Boolean = true
        override val volume = 0f
        override val bitrateKbps = 10
        override fun isLoadingNewContent(): Boolean = true
        override fun isSeeking(): Boolean = false
        override fun areSubtitlesAvailable(): Boolean = true
    }

    companion object {

        @JvmStatic
        fun aPlayerInfo() = PlayerInfoBuilder()
    }
}
