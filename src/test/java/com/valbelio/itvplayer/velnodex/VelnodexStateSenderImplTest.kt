/*
 * Feeds VelnodexStateSenderImpl a run of playback states, each paired with the state before it
 * (null for the first), and records what reaches the Session subclass. The first state gives START
 * and the mute state. BUFFERING gives STALL and a return to READY gives CONTINUE, while a repeated
 * state with unchanged play-when-ready sends nothing. Play-when-ready going false then true gives
 * PAUSE and then RESUME, and ENDED gives STOP. Volume 5 to 0 sends muted=true, while 0 to 0 sends
 * no mute event.
 */
package com.valbelio.itvplayer.velnodex

import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.velnodex.setup.VelnodexPlaybackState
import com.velnodex.admanagement.PlaybackEventHandler.PlayerEvent
import com.velnodex.admanagement.Session
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The player's states as the Velnodex session is told of them: the playhead each time, a player
 * event only when the state or play-when-ready changes, and the mute state when the volume changes.
 */
class VelnodexStateSenderImplTest {

    /**
     * Player events as EVENT@playhead and mute changes as muted=<flag>, in call order.
     */
    private val told = mutableListOf<String>()

    private val session = object : Session(SessionState.INITIALISED, 0) {
        override fun onPlayerEvent(event: PlayerEvent, playhead: Long) {
            told += "$event@$playhead"
        }

        override fun onVolumeChange(muted: Boolean) {
            told += "muted=$muted"
        }
    }

    /**
     * Every dev flag and build check answers false.
     */
    private val sender = VelnodexStateSenderImpl(object : DevFlagsProvider {
        override fun isDevFlagEnabled(flag: DevFlags) = false
        override fun isDevelopmentOrStagingBuild() = false
        override fun isAccountManagerForcedEnabled() = false
    })

    @Test
    fun `state changes become start, stall, continue, pause, resume and stop`() {
        val states = listOf(
            VelnodexPlaybackState(BUFFERING, true, 0L, 5),
            VelnodexPlaybackState(READY, true, 100L, 5),
            VelnodexPlaybackState(READY, true, 200L, 5),
            VelnodexPlaybackState(BUFFERING, true, 300L, 5),
            VelnodexPlaybackState(BUFFERING, true, 300L, 5),
            VelnodexPlaybackState(READY, true, 300L, 5),
            VelnodexPlaybackState(READY, false, 400L, 0),
            VelnodexPlaybackState(READY, true, 400L, 0),
            VelnodexPlaybackState(ENDED, true, 900L, 0),
        )
        // The previous state passed to sendState; null on the first call.
        var latest: VelnodexPlaybackState? = null
        states.forEach { state ->
            sender.sendState(session, latest, state)
            latest = state
        }

        assertEquals(
            listOf(
                "START@0", "muted=false",
                "CONTINUE@100",
                "STALL@300",
                "CONTINUE@300",
                "PAUSE@400", "muted=true",
                "RESUME@400",
                "STOP@900",
            ),
            told,
        )
    }

    /**
     * Playback state codes, named so the state list reads as buffering, ready and ended.
     */
    private companion object {
        const val BUFFERING = 2
        const val READY = 3
        const val ENDED = 4
    }
}
