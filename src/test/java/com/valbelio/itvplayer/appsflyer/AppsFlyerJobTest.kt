package com.valbelio.itvplayer.appsflyer

import air.ITVMobilePlayer.R
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.core.domain.features.tracking.CombinedUserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.UserTrackerServiceIdentifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLog

/**
 * AppsFlyer (install attribution, deferred links) runs once the user allows it: with its flag on (the flag stand-in) and
 * the user an adult (signed out), accepting all cookies (the promotions cookies among them) lets the tracking services
 * reviewer switch AppsFlyer's tracker on, and the tracker starts the AppsFlyer SDK.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class AppsFlyerJobTest {

    @Test
    fun acceptingAllCookiesStartsAppsFlyer() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            // The cookie policy at the start was only acknowledged: AppsFlyer waits for the promotions cookies.
            assertFalse(activeTrackers().toString(), UserTrackerServiceIdentifier.AppsFlyer in activeTrackers())
            assertTrue(appsFlyerStarts().isEmpty())

            main.invalidateOptionsMenu()
            settle(5)
            main.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_manage_cookies, 0)
            settle(10)
            val manage = main.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as DialogFragment
            manage.requireView().findViewById<View>(R.id.acceptAll)!!.performClick()

            settleUntil { UserTrackerServiceIdentifier.AppsFlyer in activeTrackers() }
            assertTrue(activeTrackers().toString(), UserTrackerServiceIdentifier.AppsFlyer in activeTrackers())
            assertEquals(1, appsFlyerStarts().size)
        } finally {
            server.stop()
        }
    }

    /** What AppsFlyer's client logged as it started the SDK. */
    private fun appsFlyerStarts() = ShadowLog.getLogsForTag("AppsFlyerCore").filter { it.msg == "Starting AppsFlyer" }

    /** The services whose trackers get the app's events (what the reviewer has switched on). */
    private fun activeTrackers(): Set<*> {
        val tracker = ItvPlayerApplication::class.java.getDeclaredField("userJourneyTracker").apply { isAccessible = true }
            .get(StartedApp.app) as CombinedUserJourneyTracker
        return CombinedUserJourneyTracker::class.java.getDeclaredField("activeServices").apply { isAccessible = true }
            .get(tracker).let { synchronized(tracker) { (it as Set<*>).toSet() } }
    }
}
