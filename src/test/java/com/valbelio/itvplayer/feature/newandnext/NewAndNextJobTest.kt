/*
 * Starts the whole app against local services using the StartedApp helpers, opens the main screen,
 * and taps the bottom bar's New & Next item. It then checks the navigation controller's
 * destination. It waits until the fragment's Compose texts include a coming-soon title, then
 * checks the titles and tab names and saves a screenshot. The server is stopped in finally, even
 * when an assertion fails.
 */
package com.valbelio.itvplayer.feature.newandnext

import com.valbelio.itvplayer.app.StandInTestRunner
import air.ITVMobilePlayer.R
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.composeNodes
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.ui.main.itvx.port.NewAndNextFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** From the app's start: the bottom bar's New & Next item opens the screen with what the stand-in has coming soon. */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class NewAndNextJobTest {

    @Test
    fun bottomBarNewAndNextShowsTheComingSoonProgrammes() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            // The bottom bar item's view id is also the navigation destination id checked below.
            main.findViewById<View>(R.id.newAndNextFragment)!!.performClick()
            settle()
            // The fragment container holds a NavHostFragment; its controller's current destination
            // shows where the click led.
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            assertEquals(R.id.newAndNextFragment, navHost.navController.currentDestination!!.id)
            // The primary navigation fragment is the one shown for the current destination; the
            // cast fails if it is not the New & Next fragment.
            val fragment = navHost.childFragmentManager.primaryNavigationFragment as NewAndNextFragment
            // Re-reads the Compose texts on every call, so settleUntil sees content that arrives
            // later.
            fun texts() = composeNodes(fragment.requireView()).map { it.first }
            // The programmes load asynchronously; this waits for one of the titles before the
            // texts are read.
            settleUntil { "Northern Kitchens series 2" in texts() }

            // The stand-in's coming-soon programmes (the next series of two of its brands): the "All" tab lists both;
            // their genres' categories are the other tabs.
            val texts = texts()
            // texts.toString() is the failure message, so a failing run prints every text that was
            // on screen.
            assertTrue(texts.toString(), "Harbour Lights series 3" in texts && "Northern Kitchens series 2" in texts)
            assertTrue(texts.toString(), listOf("Documentaries & Lifestyle", "Drama", "All").all { it in texts })
            StartedApp.saveScreen(main.window.decorView, "phone-new-and-next")
        } finally {
            server.stop()
        }
    }
}
