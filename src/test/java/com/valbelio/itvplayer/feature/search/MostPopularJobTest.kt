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
 * From the app's start: the search page, as the toolbar's search opens it, shows the most popular programmes (the most
 * popular stand-in's order, by the catalogue's popularity) under its first tab, Most Popular, then the recommendations
 * stand-in's search page tabs (a rail per genre); a programme's tile there opens its page.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class MostPopularJobTest {

    @Test
    fun theSearchPageOpensOnTheMostPopularProgrammesAndTheRecommendedTabsAndATileOpensItsProgramme() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            main.binding.toolbarLayout.search.performClick()
            settle()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            fun texts() = composeNodes(page).map { it.first }
            settleUntil { "Most Popular" in texts() && "Comedy" in texts() && "The Long Crossing" in texts() }
            val texts = texts()
            StartedApp.saveScreen(main.window.decorView, "phone-search-most-popular")
            // The tabs: Most Popular first, then the search page's rails by their names.
            val tabs = listOf("Most Popular", "Comedy", "Drama", "Entertainment & Reality").map(texts::indexOf)
            assertTrue(texts.toString(), tabs.all { it >= 0 } && tabs == tabs.sorted())
            // The most watched first, as the stand-in's catalogue counts them.
            val programmes = listOf("The Quiz Hour", "Harbour Lights", "The Long Crossing").map(texts::indexOf)
            assertTrue(texts.toString(), programmes.all { it > tabs.last() } && programmes == programmes.sorted())

            tap(page, "Harbour Lights")
            settleUntil { navHost.childFragmentManager.primaryNavigationFragment is ProgrammeFragment }
            val programme = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            settleUntil { StartedApp.texts(programme).any { "Low Water" in it.first } }
            val shown = StartedApp.texts(programme).map { it.first }
            assertTrue(shown.toString(), "1. The Tide Turns" in shown && "2. Low Water" in shown)
        } finally {
            server.stop()
        }
    }
}
