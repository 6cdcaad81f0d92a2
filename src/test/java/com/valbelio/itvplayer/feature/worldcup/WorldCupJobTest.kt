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
import com.valbelio.itvplayer.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * From the app's start, signed in: the home page's World Cup banner opens the World Cup page, whose Schedule tab shows
 * the fixtures of the catalogue's tournament (the schedule flag the stand-in makes of it): tomorrow's two matches; REMIND
 * ME of the lone match of the day after sets its reminder.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class WorldCupJobTest {

    @Test
    fun theBannerOpensTheWorldCupPageWithTheTournamentsFixtures() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            val navHost = openWorldCupPage(main)
            tap(page(navHost), "Schedule")
            settleUntil(rounds = 400) { "ENGLAND" in texts(navHost) }
            val shown = texts(navHost)
            // The day's header is read as one: its name and date.
            assertTrue(shown.toString(), shown.any { it.startsWith("Tomorrow, ") })
            assertTrue(shown.toString(), listOf("ENGLAND", "BRAZIL", "JAPAN", "MOROCCO").all { it in shown })
            StartedApp.saveScreen(main.window.decorView, "phone-world-cup")

            // A finger on REMIND ME of Mexico v Norway, the lone match of its day, stores its reminder on the user content
            // stand-in.
            val remindMe = main.getString(R.string.button_label_remind_me)
            fun remindMexico() = composeNodes(page(navHost)).dropWhile { it.first != "MEXICO" }.firstOrNull { it.first == remindMe }?.second
            StartedApp.scrollUntil(page(navHost)) { (remindMexico()?.boundsInWindow?.height ?: 0f) > 0f }
            StartedApp.touch(page(navHost), remindMexico()!!)
            val reminders = { server.userContent().reminders(server.accountId("viewer@example.com")) }
            settleUntil { reminders().isNotEmpty() }
            assertEquals(setOf("wc/0003"), reminders())
        } finally {
            server.stop()
        }
    }

    companion object {
        /** Signs the viewer in on [main], then from its home to the World Cup page (its tabs shown), by the home page's banner. */
        fun openWorldCupPage(main: MainActivity): NavHostFragment {
            StartedApp.signIn(main, "viewer@example.com", "Watch1ng!")
            generateSequence { shadowOf(main).nextStartedActivity }.count() // the screens sign-in opened
            main.findViewById<View>(R.id.homeFragment)!!.performClick()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            // The banner says "World Cup" to a screen reader.
            settleUntil(rounds = 400) { "World Cup" in texts(navHost) }
            tap(page(navHost), "World Cup")
            settleUntil(rounds = 400) { navHost.navController.currentDestination!!.id == R.id.worldCupFragment && "Schedule" in texts(navHost) }
            return navHost
        }

        fun page(navHost: NavHostFragment): View = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()

        fun texts(navHost: NavHostFragment) = composeNodes(page(navHost)).map { it.first }

        /** Clicks what shows or says [label] (the last such on [view]). */
        fun tap(view: View, label: String) {
            val node = composeNodes(view).last { it.first == label }.second
            generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            Snapshot.sendApplyNotifications()
        }
    }
}
