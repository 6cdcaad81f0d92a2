package com.valbelio.itvplayer.feature.pretx

import air.ITVMobilePlayer.R
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.composeNodes
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.ui.main.itvx.port.NewAndNextFragment
import com.valbelio.itvplayer.ui.main.itvx.port.PreTxFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The remind-me job: the signed-in viewer, on New & Next, opens a coming-soon programme's page and taps its Remind me;
 * the reminder is stored on the user content stand-in and the button then shows it is set.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class RemindMeJobTest {

    @Test
    fun remindMeOnAComingSoonProgrammeIsStoredAndShownAsSet() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            StartedApp.signIn(main, "viewer@example.com", "Watch1ng!")
            main.findViewById<View>(R.id.newAndNextFragment)!!.performClick()
            settle()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            val newAndNext = navHost.childFragmentManager.primaryNavigationFragment as NewAndNextFragment
            settleUntil { "Northern Kitchens series 2" in composeNodes(newAndNext.requireView()).map { it.first } }
            // Northern Kitchens series 2's coming-soon page, opened as the main screen opens a pre-TX page (New & Next's
            // More info and a pre-TX link end there).
            main.openPreTxPage("10a3003a0003", "10a3003")
            settleUntil { navHost.childFragmentManager.primaryNavigationFragment is PreTxFragment }
            val page = (navHost.childFragmentManager.primaryNavigationFragment as PreTxFragment).requireView()
            val remindMe = main.getString(R.string.button_label_remind_me)
            fun shows(text: String) = StartedApp.texts(page).any { it.first.equals(text, ignoreCase = true) }
            settleUntil { shows(remindMe) }
            // The page of the new series: its description, and Remind me (no reminder set yet).
            assertTrue(StartedApp.shown(main).toString(), shows("The chef heads to the islands.") && shows(remindMe))

            StartedApp.click(page, remindMe)
            val set = main.getString(R.string.pretx_reminder_set)
            settleUntil { shows(set) }
            // Stored for the viewer on the user content service; the button now shows the reminder is set.
            assertEquals(setOf("pt0002"), server.userContent().reminders(server.accountId("viewer@example.com")))
            assertTrue(StartedApp.shown(main).toString(), shows(set) && !shows(remindMe))
        } finally {
            server.stop()
        }
    }
}
