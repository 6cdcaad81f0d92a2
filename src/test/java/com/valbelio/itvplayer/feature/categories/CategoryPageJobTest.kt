package com.valbelio.itvplayer.feature.categories

import com.valbelio.itvplayer.app.StandInTestRunner
import air.ITVMobilePlayer.R
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.composeNodes
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.ui.main.itvx.port.ProgrammeFragment
import com.valbelio.itvplayer.ui.main.itvx.port.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * From the app's start: the bottom bar's Categories tab opens the category tabs, and the Entertainment tab shows the
 * stand-in catalogue's programmes of that category (a tile's title is drawn in its image, so each shows by its
 * synopsis line); a tap on one opens its programme.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class CategoryPageJobTest {

    @Test
    fun theCategoriesTabOpensACategoryWithItsProgrammesOnly() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            main.findViewById<View>(R.id.categoriesFragment)!!.performClick()
            settle()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            assertEquals(R.id.categoriesFragment, navHost.navController.currentDestination!!.id)
            val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()

            // Lays the page out while waiting (a paused test frame clock lays out only what asks for a frame).
            StartedApp.settleUntil { composeNodes(page).any { it.first == "Entertainment & Reality" } }
            StartedApp.click(page, "Entertainment & Reality")
            StartedApp.settleUntil { composeNodes(page).any { "Teams of friends" in it.first } }
            val texts = composeNodes(page).map { it.first }
            // The Quiz Hour and the New Year Comedy Gala are entertainment; Harbour Lights (drama) and films are not.
            assertTrue(texts.toString(), "Series 1 • Teams of friends answer for a cash prize." in texts)
            assertTrue(texts.toString(), "1h30m • Comedians see the year out." in texts)
            assertTrue(texts.toString(), texts.none { "A detective returns" in it || "stormy crossing" in it })
            StartedApp.saveScreen(main.window.decorView, "phone-categories")

            tap(page, texts.first { "Teams of friends" in it })
            StartedApp.settleUntil { navHost.childFragmentManager.primaryNavigationFragment is ProgrammeFragment }
            val programme = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            StartedApp.settleUntil { StartedApp.texts(programme).any { it.first == "1. Heat One" } }
            assertTrue(StartedApp.texts(programme).toString(), StartedApp.texts(programme).any { it.first == "1. Heat One" })
        } finally {
            server.stop()
        }
    }
}
