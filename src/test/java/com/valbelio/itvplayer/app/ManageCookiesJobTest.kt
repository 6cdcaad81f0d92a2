package com.valbelio.itvplayer.app

import air.ITVMobilePlayer.R
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.core.domain.features.tracking.CombinedUserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.UserTrackerServiceIdentifier
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.settings.cookies.single.SingleCookieFragment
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
 * Manage cookies, from the main screen's overflow menu: the performance cookies switched off in their own screen and
 * the choice saved, the tracking services reviewer takes Google Analytics (GA4, which rests on those cookies) out of
 * the trackers events go to, as accepting all cookies there had put it in.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class ManageCookiesJobTest {

    @Test
    fun performanceCookiesSavedOffStopGoogleAnalytics() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            // The cookie policy at the start was only acknowledged: GA4 waits for the performance cookies.
            assertFalse(activeTrackers().toString(), UserTrackerServiceIdentifier.Ga4 in activeTrackers())
            var manage = openManageCookies(main)
            manage.requireView().findViewById<View>(R.id.acceptAll)!!.performClick()
            settleUntil { UserTrackerServiceIdentifier.Ga4 in activeTrackers() }
            assertTrue(activeTrackers().toString(), UserTrackerServiceIdentifier.Ga4 in activeTrackers())
            assertFalse(manage.isAdded)

            manage = openManageCookies(main)
            val list = manage.requireView().findViewById<RecyclerView>(R.id.cookiesRv)!!
            settleUntil { list.childCount > 1 }
            val performance = main.getString(R.string.cookie_performance_title)
            list.children.first { textOf(it.findViewById<View>(R.id.manageCookieTitle) ?: it) == performance }.performClick()
            settle(10)

            val single = main.supportFragmentManager.fragments.filterIsInstance<SingleCookieFragment>().single()
            val switch = single.requireView().findViewById<CompoundButton>(R.id.individualCookieSwitch)!!
            assertTrue(switch.isChecked)
            val sent = recordJourneyEvents()
            switch.performClick()
            assertEquals(listOf(CookieUserJourneyEvent.PerformanceCookieToggleEvent(false)),
                sent.filterIsInstance<CookieUserJourneyEvent.PerformanceCookieToggleEvent>())
            // Back: the screen's top bar draws no up arrow (common_toolbar has no navigation icon).
            single.requireDialog().onBackPressed()
            settle(10)
            assertTrue(list.children.any { textOf(it).contains("Off") })

            manage.requireView().findViewById<View>(R.id.saveAndExit)!!.performClick()
            settleUntil { UserTrackerServiceIdentifier.Ga4 !in activeTrackers() }
            assertFalse(activeTrackers().toString(), UserTrackerServiceIdentifier.Ga4 in activeTrackers())
            assertFalse(manage.isAdded)
        } finally {
            server.stop()
        }
    }

    /** Manage cookies from the main screen's overflow menu, the item a signed-out user sees. */
    private fun openManageCookies(main: MainActivity): DialogFragment {
        main.invalidateOptionsMenu()
        settle(5)
        val menu = main.findViewById<Toolbar>(R.id.toolbar)!!.menu
        assertTrue(menu.findItem(R.id.action_manage_cookies).isVisible)
        menu.performIdentifierAction(R.id.action_manage_cookies, 0)
        settle(10)
        return main.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as DialogFragment
    }

    /** The services whose trackers get the app's events (what the reviewer has switched on). */
    private fun activeTrackers(): Set<*> {
        val tracker = journeyTracker()
        return CombinedUserJourneyTracker::class.java.getDeclaredField("activeServices").apply { isAccessible = true }
            .get(tracker).let { synchronized(tracker) { (it as Set<*>).toSet() } }
    }

    private fun journeyTracker() = ItvPlayerApplication::class.java.getDeclaredField("userJourneyTracker")
        .apply { isAccessible = true }.get(StartedApp.app) as CombinedUserJourneyTracker

    /** The journey events GA4's tracker gets from now on; it still hands each on as before. */
    private fun recordJourneyEvents(): List<UserJourneyEvent> {
        val tracker = journeyTracker()
        val ga4 = CombinedUserJourneyTracker::class.java.getDeclaredField("registeredTrackers").apply { isAccessible = true }
            .get(tracker).let { synchronized(tracker) { (it as Map<*, *>)[UserTrackerServiceIdentifier.Ga4] } } as UserJourneyTracker
        val sent = mutableListOf<UserJourneyEvent>()
        tracker.register(mapOf(UserTrackerServiceIdentifier.Ga4 to object : UserJourneyTracker by ga4 {
            override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) {
                sent += userJourneyEvent
                ga4.sendUserJourneyEvent(userJourneyEvent)
            }
        }))
        return sent
    }

    private fun textOf(view: View): String =
        (view as? TextView)?.text?.toString() ?: (view as? ViewGroup)?.children?.joinToString(" ") { textOf(it) }.orEmpty()
}
