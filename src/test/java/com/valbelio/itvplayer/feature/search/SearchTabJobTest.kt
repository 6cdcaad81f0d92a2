package com.valbelio.itvplayer.feature.search

import air.ITVMobilePlayer.R
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.composeNodes
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.ui.main.itvx.port.ProgrammeFragment
import com.valbelio.itvplayer.ui.main.itvx.port.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * From the app's start: on the search page a tap on a genre tab (Comedy, a rail of the recommendations stand-in) shows
 * that rail's programmes in place of the most popular ones, a tap on Most Popular shows those again, and a tap on a
 * programme of the genre's tab opens its page.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class SearchTabJobTest {

    @Test
    fun aGenreTabShowsItsRailsProgrammesAndATapOnOneOpensIt() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            main.binding.toolbarLayout.search.performClick()
            settle()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            fun texts() = composeNodes(page).map { it.first }
            fun shows(title: String) = texts().any { title in it }
            settleUntil { "Comedy" in texts() && shows("The Quiz Hour") }

            // Comedy's rail holds the New Year Comedy Gala only; Most Popular holds every programme, the Quiz Hour first.
            tap(page, "Comedy")
            settleUntil { shows("New Year Comedy Gala") && !shows("The Quiz Hour") }
            assertTrue(texts().toString(), shows("New Year Comedy Gala") && !shows("The Quiz Hour"))
            tap(page, "Most Popular")
            settleUntil { shows("The Quiz Hour") }
            assertTrue(texts().toString(), shows("The Quiz Hour") && shows("Harbour Lights"))

            tap(page, "Comedy")
            settleUntil { shows("New Year Comedy Gala") }
            tap(page, texts().first { "New Year Comedy Gala" in it })
            settleUntil { navHost.childFragmentManager.primaryNavigationFragment is ProgrammeFragment }
            val programme = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            settleUntil { StartedApp.texts(programme).any { "Comedians see the year out." in it.first } }
            assertTrue(StartedApp.texts(programme).toString(), StartedApp.texts(programme).any { "Comedians see the year out." in it.first })
        } finally {
            server.stop()
        }
    }
}
