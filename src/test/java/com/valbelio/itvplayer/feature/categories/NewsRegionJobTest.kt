package com.valbelio.itvplayer.feature.categories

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
import com.valbelio.itvplayer.ui.main.itvx.port.CategoriesFragment
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.itvx.port.NewsRegionPickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * From the app's start: the categories page's News tab (the catalogue's News genre) shows the short-form stand-in's
 * headlines and, with no region chosen, the region banner; a region picked in the region picker brings that region's
 * rail of stories, and changing the area from that rail brings the other region's stories instead.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class NewsRegionJobTest {

    @Test
    fun theRegionPickerChangesTheNewsTabsRegionalRail() {
        val server = StartedApp.startStandIns()
        try {
            val navHost = openNewsTab(StartedApp.startMain())
            fun texts() = composeNodes(navHost.childFragmentManager.primaryNavigationFragment!!.requireView()).map { it.first }
            settleUntil { "Choose your news region" in texts() }
            // A story's tile shows when it was published, then its title.
            assertTrue(texts().toString(), texts().any { it.endsWith("Storm floods east coast towns") })
            assertTrue(texts().toString(), texts().none { "Quayside market" in it || "Night buses" in it })

            pickRegion(navHost, "Choose your news region", "Tyne Tees")
            settleUntil { texts().any { it.endsWith("Quayside market returns") } }
            // The region's rail, both its stories; no banner once a region is chosen, no other region's stories.
            assertTrue(texts().toString(), texts().any { it.endsWith("New bridge lights switched on") })
            assertTrue(texts().toString(), "Choose your news region" !in texts() && texts().none { "Night buses" in it })

            pickRegion(navHost, "Change area for Tyne Tees", "London")
            settleUntil { texts().any { it.endsWith("Night buses extended across the city") } }
            assertTrue(texts().toString(), texts().none { "Quayside market" in it })
        } finally {
            server.stop()
        }
    }

    /** Opens the region picker by [link] on the News tab and picks [region] there, back on the News tab. */
    private fun pickRegion(navHost: NavHostFragment, link: String, region: String) {
        // The banner and the rail's link are told by what they say to a screen reader.
        tap(navHost.childFragmentManager.primaryNavigationFragment!!.requireView(), link)
        settleUntil { navHost.childFragmentManager.primaryNavigationFragment is NewsRegionPickerFragment }
        val picker = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        settleUntil(600) { composeNodes(picker).any { it.first == region } }
        tap(picker, region)
        settleUntil { navHost.navController.currentDestination!!.id == R.id.categoriesFragment }
        assertEquals(R.id.categoriesFragment, navHost.navController.currentDestination!!.id)
    }

    companion object {
        /** From [main]'s bottom bar to the categories page's News tab (the catalogue's News genre). */
        fun openNewsTab(main: MainActivity): NavHostFragment {
            main.findViewById<View>(R.id.categoriesFragment)!!.performClick()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            fun page() = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            fun texts() = composeNodes(page()).map { it.first }
            // The tab row (the page's first scrolling list) shows the selected tab, Drama; the News tab is
            // before it, so the row is scrolled to its start. Waited for on the categories page itself: the
            // destination changes before its fragment is shown.
            fun tabRow() = composeNodes(page()).map { it.second }.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            settleUntil(600) {
                navHost.childFragmentManager.primaryNavigationFragment is CategoriesFragment && "Drama" in texts() && tabRow() != null
            }
            tabRow()!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
            settleUntil { "News" in texts() }
            tap(page(), "News")
            return navHost
        }

        /** Clicks what shows or says [label] (the last such on [view]), also when scrolled out of sight. */
        fun tap(view: View, label: String) {
            val node = composeNodes(view).last { it.first == label }.second
            generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            Snapshot.sendApplyNotifications()
        }
    }
}
