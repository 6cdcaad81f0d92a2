package com.valbelio.itvplayer.ui.main.itvx.port

import air.ITVMobilePlayer.R
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The pre-roll job: an episode played as PlayEpisodeJobTest plays it carries a pre-roll break in the playlist
 * stand-in's answer; the app's content break loader fetches its ad from the VAST stand-in, the ad coordinator plays it
 * first (the lozenge counts it down), then the programme; the app's trackers send the ad's impression and progress
 * calls to the stand-in. The ad's media has no tracks (nothing is decoded here), so the player plays its five seconds
 * by its clock.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w891dp-h411dp")
@LazyApplication(LazyLoad.ON)
class PreRollJobTest {

    @Test
    fun theEpisodesPreRollAdPlaysFirstThenTheProgramme() {
        val server = StartedApp.startStandIns()
        try {
            val player = playTheTideTurns()
            val screen = player.window.decorView
            val video = settleUntilFound { playerView(screen)?.player?.takeIf { it.currentMediaItem != null } }
            val ad = player.getString(R.string.player_ad_lozenge_label_ad)
            settleUntil { described(screen).contains(ad) }
            // The break's one ad plays first, counted down in the lozenge.
            assertEquals(server.url("/vast/media/ad-10a1001a0001-001.mpd"), video.currentMediaItem!!.localConfiguration!!.uri.toString())
            assertTrue(described(screen).toString(), described(screen).contains("1 of 1"))

            // After the ad's five seconds the programme plays and the lozenge is gone.
            playingTheProgramme(screen)
            settleUntil { !described(screen).contains(ad) }
            assertFalse(described(screen).toString(), described(screen).contains(ad))
            // The app's trackers told the ad server the ad was seen and how far it played.
            val calls = listOf("impression", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete").map { "$it/ad-10a1001a0001-001" }
            settleUntil(20) { server.vast().tracked().containsAll(calls) }
            assertTrue(server.vast().tracked().toString(), server.vast().tracked().containsAll(calls))
        } finally {
            server.stop()
        }
    }
}
