package com.valbelio.itvplayer.ui.main.itvx.port

import air.ITVMobilePlayer.R
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.feature.live.LivePlayerActivity
import com.valbelio.itvplayer.feature.live.state.PlayerMode
import com.valbelio.itvplayer.ui.main.MainActivity
import java.net.URL
import java.time.Instant
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubserver.channels.Channels

/**
 * The live player's full-screen controls: from the app's start, signed in, the Live tab's Watch live on the open
 * (first) channel's card opens the full screen; a tap on the picture shows its controls (the programme on now, play/
 * pause, close) and the recommendations panel with the recommendations stand-in's live rail. Play/pause pauses and
 * resumes the player (media3 does not decode here: the check reads the player the controls drive); close ends the
 * full screen and the Live tab's player is back in its preview.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class LivePlayerControlsJobTest {

    @Test
    fun fullScreenShowsTheProgrammeItsControlsAndRecommendations() {
        val server = StartedApp.startStandIns()
        try {
            val (main, tab) = signedInLiveTab()
            settleUntil { described(tab.requireView()).contains("WATCH LIVE") }
            val opened = Instant.now()
            tap(tab.requireView(), "WATCH LIVE")
            settleUntil { shadowOf(main).peekNextStartedActivity() != null }
            val fullScreen = Robolectric.buildActivity(LivePlayerActivity::class.java, shadowOf(main).nextStartedActivity)
                .setup().get()
            val screen = fullScreen.window.decorView
            val player = settleUntilFound { playerView(screen)?.player?.takeIf { it.currentMediaItem != null } }

            // A tap on the picture shows the programme on now on the first channel, and the live rail. The player
            // read it between the tap and now, so it is the one on now at either end when a programme ends between.
            val schedule = Channels.load()
            val onNow = listOf(opened, Instant.now())
                .map { schedule.nowAndNext(schedule.all()[0], it)[0].programme()["brandTitle"] as String }
            val rail = JSONObject(URL(server.url("/recommendations/recommendations?section_id=simulcast_recs&tier=FREE")).readText())
            val firstTile = rail.getJSONArray("rails").getJSONObject(0).getJSONArray("tiles").getJSONObject(0).getString("title")
            // The controls hide 5 s after they show: the screen's state is loaded before the tap.
            settleUntil { fullScreen.viewModel.uiState.value.playerState.recommendationsPanelState.isAvailable }
            tap(screen, fullScreen.getString(R.string.talkback_player_controls))
            settleUntil(4) { described(screen).let { firstTile in it && onNow.any(it::contains) } }
            val shown = described(screen)
            assertTrue("$onNow and $firstTile in $shown", firstTile in shown && onNow.any(shown::contains))
            assertTrue(shown.toString(), shown.contains(fullScreen.getString(R.string.live_player_recommendations_title)))

            // Play/pause pauses the player, and again resumes it.
            assertTrue(player.playWhenReady)
            tap(screen, fullScreen.getString(R.string.talkback_play_pause))
            settleUntil(4) { !player.playWhenReady }
            assertFalse(player.playWhenReady)
            tap(screen, fullScreen.getString(R.string.talkback_play_pause))
            settleUntil(4) { player.playWhenReady }
            assertTrue(player.playWhenReady)

            // Close ends the full screen; the Live tab previews the channel again.
            tap(screen, fullScreen.getString(R.string.talkback_back_to_live_page))
            settleUntil { fullScreen.isFinishing }
            assertTrue(fullScreen.isFinishing)
            settleUntil { tab.viewModel.uiState.value.playerState.playerMode == PlayerMode.Preview }
            assertEquals(PlayerMode.Preview, tab.viewModel.uiState.value.playerState.playerMode)
        } finally {
            server.stop()
        }
    }
}

/** The app's start, signed in (only kids channels play signed out), up to its Live tab. */
internal fun signedInLiveTab(): Pair<MainActivity, ItvxLiveFragment> {
    val main = StartedApp.startMain()
    StartedApp.signIn(main, "viewer@example.com", "Watch1ng!")
    generateSequence { shadowOf(main).nextStartedActivity }.count() // the screens sign-in opened
    main.findViewById<View>(R.id.liveTVFragment)!!.performClick()
    StartedApp.settle()
    val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
    settleUntil { navHost.childFragmentManager.primaryNavigationFragment is ItvxLiveFragment }
    return main to navHost.childFragmentManager.primaryNavigationFragment as ItvxLiveFragment
}
