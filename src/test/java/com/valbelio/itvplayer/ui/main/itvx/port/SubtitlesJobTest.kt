/*
 * Plays Harbour Lights' first episode through the shared player helpers, then checks the subtitles
 * control end to end. Before looking at the button it waits for a text track group in the player's
 * current tracks and for the controls' description, opens the controls with a tap, and expects the
 * button to read its off description while no text track is selected. Tapping that button must
 * then select a text track, and the button's description must change to its on string. The servers
 * started at the beginning are stopped in the finally block, whatever happens in between.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import air.ITVMobilePlayer.R
import androidx.media3.common.C
import androidx.media3.common.Player
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The subtitles job: the episode's playlist is asked for with the in-band TTML its variant has, so the programme's
 * manifest carries an English subtitles track; the controls' subtitles button (off at first) switches the player's
 * text track on.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w891dp-h411dp")
@LazyApplication(LazyLoad.ON)
class SubtitlesJobTest {

    @Test
    fun theSubtitlesButtonSwitchesTheEpisodesSubtitlesOn() {
        val server = StartedApp.startStandIns()
        try {
            val player = playTheTideTurns()
            val screen = player.window.decorView
            val video = playingTheProgramme(screen)
            val off = player.getString(R.string.talkback_subtitles_state_off)
            val on = player.getString(R.string.talkback_subtitles_state_on)
            // Waiting for a text group first keeps the later assertFalse meaningful: with no text
            // group at all, subtitlesShown would be false whether or not the button worked.
            settleUntil { video.currentTracks.groups.any { it.type == C.TRACK_TYPE_TEXT } }
            settleUntil { described(screen).contains(player.getString(R.string.talkback_player_controls)) }
            tap(screen, player.getString(R.string.talkback_player_controls))
            settleUntil(20) { described(screen).contains(off) }
            assertTrue(described(screen).toString(), described(screen).contains(off))
            assertFalse(subtitlesShown(video))

            // tap finds the last node described as off and invokes the OnClick of that node or of
            // its nearest clickable ancestor.
            tap(screen, off)
            // The player's track selection is checked before the button's label, and each is
            // waited for separately.
            settleUntil { subtitlesShown(video) }
            assertTrue(subtitlesShown(video))
            settleUntil(20) { described(screen).contains(on) }
            assertTrue(described(screen).toString(), described(screen).contains(on))
        } finally {
            server.stop()
        }
    }

    /**
     * True only when one group is both a text track and selected; false when the manifest has no
     * text group at all.
     */
    private fun subtitlesShown(video: Player) = video.currentTracks.groups.any { it.type == C.TRACK_TYPE_TEXT && it.isSelected }
}
