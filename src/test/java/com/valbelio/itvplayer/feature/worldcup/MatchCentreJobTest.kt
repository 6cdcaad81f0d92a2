package com.valbelio.itvplayer.feature.worldcup

import air.ITVMobilePlayer.R
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.composeNodes
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.ui.main.itvx.port.EvratoFragment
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
 * From the app's start, signed in: with a match on now the home's banner says so, the World Cup page's hero is that
 * match, and the hero opens the match's centre (the Evrato match centre page), which shows the match's name.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class MatchCentreJobTest {

    @Test
    fun aLiveMatchsHeroOpensItsMatchCentre() {
        val server = StartedApp.startStandIns()
        try {
            // England v Brazil (Group A) is on now: its episode is what the channel stand-in's ITV shows now.
            val channels = Channels.load()
            val schedule = WorldCupSchedule.of(Catalogue.load(server.url("")).worldCup(), channels, server.url(""), Instant.now())
            @Suppress("UNCHECKED_CAST")
            (schedule["games"] as List<MutableMap<String, Any?>>)[0]["episodeCCId"] =
                channels.nowAndNext(channels.channel("ITV"), Instant.now())[0].programme()["titleId"]
            server.flags().set("app", "world-cup-schedule", schedule)
            val main = StartedApp.startMain()
            StartedApp.signIn(main, "viewer@example.com", "Watch1ng!")
            generateSequence { shadowOf(main).nextStartedActivity }.count() // the screens sign-in opened
            main.findViewById<View>(R.id.homeFragment)!!.performClick()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            fun page() = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            fun texts() = composeNodes(page()).map { it.first }
            val banner = main.getString(R.string.talkback_wc_banner_live)
            settleUntil(rounds = 400) { banner in texts() }
            tap(page(), banner)
            settleUntil(rounds = 400) { navHost.navController.currentDestination!!.id == R.id.worldCupFragment && texts().any { "ENGLAND V BRAZIL" in it } }
            tap(page(), texts().last { "ENGLAND V BRAZIL" in it })
            settleUntil(rounds = 400) { navHost.childFragmentManager.primaryNavigationFragment is EvratoFragment && "Group A" in texts() }
            assertTrue(texts().toString(), navHost.navController.currentDestination!!.id == R.id.evratoFragment && "Group A" in texts())
            StartedApp.saveScreen(main.window.decorView, "phone-match-centre")
        } finally {
            server.stop()
        }
    }
}
