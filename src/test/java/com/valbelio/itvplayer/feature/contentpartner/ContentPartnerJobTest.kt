/*
 * Starts the app against local servers and scrolls the home page until the partner tile's subtitle
 * is composed, then taps it. It checks the content partner page's title and its single rail's name
 * and two ordered tiles. Tapping the first tile must then open the programme page showing its
 * first episode. Each step waits for the fragment or text it needs, because navigation and loading
 * finish after a tap returns; the servers are stopped in finally.
 */
package com.valbelio.itvplayer.feature.contentpartner

import air.ITVMobilePlayer.R
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.composeNodes
import com.valbelio.itvplayer.app.StartedApp.scrollUntil
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.feature.contentpartner.ContentPartnerViewModel.ContentPartnerUiState
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.ui.main.itvx.port.ContentPartnerFragment
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxHomeFragment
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
 * From the app's start: a tap on the home page's partner tile (a page item of the content stand-in's "Our Partners"
 * rail) opens the content partner page, which shows that page's rail with its items; a tap on one opens its programme.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class ContentPartnerJobTest {

    @Test
    fun aPageTileOpensTheContentPartnerPageWithItsItems() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            val home = navHost.childFragmentManager.primaryNavigationFragment as ItvxHomeFragment
            // The partner tile shows the page's subtitle; the home page is scrolled down to its rail.
            val tileText = "Drama and films from the north"
            // The partner rail sits below the first screen, so the home list is scrolled until the
            // subtitle appears.
            scrollUntil(home.requireView()) { composeNodes(home.requireView()).any { it.first == tileText } }
            tap(home.requireView(), tileText)

            settleUntil { navHost.childFragmentManager.primaryNavigationFragment is ContentPartnerFragment }
            assertEquals(R.id.ContentPartnerFragment, navHost.navController.currentDestination!!.id)
            val page = navHost.childFragmentManager.primaryNavigationFragment as ContentPartnerFragment
            // Waiting for the rail's title, not just the fragment, means the page has loaded
            // before `uiState` is cast to Success.
            settleUntil { composeNodes(page.requireView()).any { it.first == "From Northlight Studios" } }
            val state = page.viewModel.uiState as ContentPartnerUiState.Success
            assertEquals("Northlight Studios", state.title)
            // The partner's rail: its programme and its film.
            val rails = state.pageSections.filterIsInstance<SectionType.Rail>()
            assertEquals(listOf("From Northlight Studios"), rails.map { it.title })
            // `single()` fails the test if the page has more than one rail.
            val tiles = rails.single().tiles.map { it.contentDescription }
            assertTrue(tiles.toString(), tiles.size == 2 && "Harbour Lights" in tiles[0] && "Autumn Garden" in tiles[1])

            // The first tile's content description is the text that gets tapped, so it must match
            // what that tile exposes.
            tap(page.requireView(), tiles[0])
            settleUntil { navHost.childFragmentManager.primaryNavigationFragment is ProgrammeFragment }
            val programme = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            // The programme page loads its episodes after it opens, so this waits until the first
            // episode's text is drawn.
            settleUntil { StartedApp.texts(programme).any { it.first == "1. The Tide Turns" } }
            assertTrue(StartedApp.texts(programme).toString(), StartedApp.texts(programme).any { it.first == "1. The Tide Turns" })
        } finally {
            server.stop()
        }
    }
}
