/*
 * Starts the app against local servers and finds the home page's Films rail link by its spoken
 * label. It taps the link and checks that navigation lands on the collection page, whose loaded
 * state holds only the Films collection's two tiles, in order. The servers are stopped in finally,
 * so a failed assertion does not leave them running.
 */
package com.valbelio.itvplayer.feature.collection

import air.ITVMobilePlayer.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.snapshots.Snapshot
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.composeNodes
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.ui.main.itvx.port.CollectionPageFragment
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * From the app's start: a home rail's "View all" (the content stand-in gives each catalogue collection its page's
 * address) opens the collection page, which lists that collection's items and no others.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class CollectionViewAllJobTest {

    @Test
    fun aRailsViewAllOpensItsCollectionPage() {
        // Started before `startMain`, so the app's first requests have servers to reach.
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            val home = navHost.childFragmentManager.primaryNavigationFragment as ItvxHomeFragment
            // The Films rail's link, told from the other rails' by what it says to a screen reader.
            val viewAllFilms = "View all Films"
            // The Films rail may sit below the first screen, so the page is scrolled until the
            // link's node exists.
            StartedApp.scrollUntil(home.requireView()) { composeNodes(home.requireView()).any { it.first == viewAllFilms } }
            val link = composeNodes(home.requireView()).first { it.first == viewAllFilms }.second
            // The link is found by its spoken label but must also show the plain text View all.
            assertTrue("View all" in link.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text })
            // The matched node has no click action of its own; the nearest clickable ancestor
            // receives the click.
            generateSequence(link) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            // Publishes the snapshot state changes made by the click, so the next settle sees them
            // and navigates.
            Snapshot.sendApplyNotifications()

            settleUntil { navHost.childFragmentManager.primaryNavigationFragment is CollectionPageFragment }
            assertEquals(R.id.CollectionPageFragment, navHost.navController.currentDestination!!.id)
            val page = navHost.childFragmentManager.primaryNavigationFragment as CollectionPageFragment
            // The page loads after it opens, so its state is polled until it is Success before the
            // cast below.
            settleUntil { page.viewModel.uiState is CollectionPageViewModel.CollectionPageUiState.Success }
            val state = page.viewModel.uiState as CollectionPageViewModel.CollectionPageUiState.Success
            // The Films collection: its two films, the paid one too (a collection shows every tier).
            assertEquals("Films", state.title)
            val tiles = state.tiles.map { it.contentDescription }
            // Passing `tiles.toString()` as the message shows the actual descriptions when the
            // count or order is wrong.
            assertTrue(tiles.toString(), tiles.size == 2 && "The Long Crossing" in tiles[0] && "Autumn Garden" in tiles[1])
        } finally {
            server.stop()
        }
    }
}
