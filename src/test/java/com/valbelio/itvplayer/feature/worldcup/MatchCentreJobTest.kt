package com.valbelio.itvplayer.feature.worldcup

import air.ITVMobilePlayer.R
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.media3.common.Player
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.composeNodes
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.itvx.port.EvratoFragment
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxLiveFragment
import com.valbelio.itvplayer.ui.main.itvx.port.playerView
import com.valbelio.itvplayer.ui.main.itvx.port.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubserver.channels.Channels
import stubserver.launchdarkly.WorldCupSchedule
import stubserver.muninn.Catalogue
import java.time.Instant

/**
 * From the app's start, signed in, with a match on now (England v Brazil, Group A, on ITV, its day's second): the World
 * Cup page's hero and (at a finger's touch) its Schedule's WATCH LIVE open the match's centre (the Evrato match centre
 * page), which shows the match's name, goes back to the World Cup page, and plays the match's channel on the live page.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class MatchCentreJobTest {

    private lateinit var main: MainActivity
    private val navHost get() = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
    private fun page() = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
    private fun texts() = composeNodes(page()).map { it.first }
    private fun worldCupPageShows() =
        navHost.navController.currentDestination!!.id == R.id.worldCupFragment && texts().any { "ENGLAND V BRAZIL" in it }
    private fun matchCentreShows() = navHost.navController.currentDestination!!.id == R.id.evratoFragment &&
        navHost.childFragmentManager.primaryNavigationFragment is EvratoFragment && "Group A" in texts()

    @Test
    fun aLiveMatchsHeroAndWatchLiveOpenItsMatchCentreWhichGoesBackAndPlaysTheMatchsChannel() {
        val server = StartedApp.startStandIns()
        try {
            // England v Brazil (Group A) is on now: its episode is what the channel stand-in's ITV shows now.
            val channels = Channels.load()
            val schedule = WorldCupSchedule.of(Catalogue.load(server.url("")).worldCup(), channels, server.url(""), Instant.now())
            val onNow = channels.nowAndNext(channels.channel("ITV"), Instant.now())[0]
            @Suppress("UNCHECKED_CAST")
            val games = schedule["games"] as MutableList<MutableMap<String, Any?>>
            games[0]["episodeCCId"] = onNow.programme()["titleId"]
            // Japan v Morocco kicks off with it and comes first, so England v Brazil is its day's second match.
            games.add(0, games.removeAt(1).apply { this["matchStart"] = onNow.start().epochSecond.toString() })
            server.flags().set("app", "world-cup-schedule", schedule)
            main = StartedApp.startMain()
            StartedApp.signIn(main, "viewer@example.com", "Watch1ng!")
            generateSequence { shadowOf(main).nextStartedActivity }.count() // the screens sign-in opened
            main.findViewById<View>(R.id.homeFragment)!!.performClick()
            val banner = main.getString(R.string.talkback_wc_banner_live)
            settleUntil(rounds = 400) { banner in texts() }
            tap(page(), banner)
            settleUntil(rounds = 400) { worldCupPageShows() }

            // The hero opens the match centre; the system back key, then the toolbar's back arrow, go back to the World Cup page.
            for (back in listOf({ main.onBackPressedDispatcher.onBackPressed() }, { upArrow().performClick() })) {
                tap(page(), texts().last { "ENGLAND V BRAZIL" in it })
                settleUntil(rounds = 400) { matchCentreShows() }
                assertTrue(texts().toString(), matchCentreShows())
                back()
                settleUntil(rounds = 400) { worldCupPageShows() }
                assertTrue(texts().toString(), worldCupPageShows() && !main.isFinishing)
            }

            // A finger on the Schedule's WATCH LIVE on the live match, its day's second, opens its match centre.
            tap(page(), "Schedule")
            val watchLive = main.getString(R.string.watch_live)
            fun watchEngland() = composeNodes(page()).dropWhile { it.first != "ENGLAND" }.firstOrNull { it.first == watchLive.uppercase() }
            settleUntil(rounds = 400) { watchEngland() != null }
            StartedApp.touch(page(), watchEngland()!!.second)
            settleUntil(rounds = 400) { matchCentreShows() }
            assertTrue(texts().toString(), matchCentreShows())
            StartedApp.saveScreen(main.window.decorView, "phone-match-centre")

            // Its Watch live: the live page plays the match's channel.
            tap(page(), watchLive)
            val stream = Uri.parse(server.url("/media/live/ITV.mpd"))
            fun player() = (navHost.childFragmentManager.primaryNavigationFragment as? ItvxLiveFragment)?.view
                ?.let(::playerView)?.player?.takeIf { it.currentMediaItem?.localConfiguration?.uri == stream }
            settleUntil(rounds = 400) { player()?.playbackState == Player.STATE_READY }
            assertTrue(player()?.playWhenReady == true && player()?.playbackState == Player.STATE_READY)
        } finally {
            server.stop()
        }
    }

    private fun upArrow(): View = main.findViewById<Toolbar>(R.id.toolbar)!!.let { toolbar ->
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it.contentDescription == toolbar.navigationContentDescription }
    }
}
