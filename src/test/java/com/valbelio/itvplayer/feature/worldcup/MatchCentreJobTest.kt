package com.valbelio.itvplayer.feature.worldcup

import air.ITVMobilePlayer.R
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.composeNodes
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.ui.main.itvx.port.EvratoFragment
import org.junit.Assert.assertEquals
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
 * From the app's start, signed in: a match on now is the World Cup page's hero, and the hero opens the match's centre
 * (the Evrato match centre page), which shows the match's name.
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
            val origin = server.url("")
            val schedule = WorldCupSchedule.of(Catalogue.load(origin).worldCup(), channels, origin, Instant.now())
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
            // The home page's banner says "World Cup" to a screen reader; the hero shows the match's teams.
            settleUntil(rounds = 400) { "World Cup" in texts() }
            tap(page()) { it == "World Cup" }
            settleUntil(rounds = 400) { navHost.navController.currentDestination!!.id == R.id.worldCupFragment && texts().any { "ENGLAND V BRAZIL" in it } }
            tap(page()) { "ENGLAND V BRAZIL" in it }
            settleUntil(rounds = 400) { navHost.childFragmentManager.primaryNavigationFragment is EvratoFragment && "Group A" in texts() }
            assertEquals(R.id.evratoFragment, navHost.navController.currentDestination!!.id)
            assertTrue(texts().toString(), "Group A" in texts())
            StartedApp.saveScreen(main.window.decorView, "phone-match-centre")
        } finally {
            server.stop()
        }
    }

    /** Clicks the last of what [view] shows or says that [matches]. */
    private fun tap(view: View, matches: (String) -> Boolean) {
        val node = composeNodes(view).last { matches(it.first) }.second
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Snapshot.sendApplyNotifications()
    }
}
