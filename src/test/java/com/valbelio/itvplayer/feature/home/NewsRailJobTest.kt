package com.valbelio.itvplayer.feature.home

import air.ITVMobilePlayer.R
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.composeNodes
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.ui.main.itvx.port.CategoriesFragment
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
 * From the app's start: the home page's news rail shows the short-form stand-in's headlines (the catalogue's headline
 * clips, newest first), and its "View all" opens the categories page on its News tab.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class NewsRailJobTest {

    @Test
    fun theHomeNewsRailShowsTheHeadlinesAndItsViewAllOpensTheNewsTab() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            val home = navHost.childFragmentManager.primaryNavigationFragment as ItvxHomeFragment
            // The news rail's link, told from the other rails' by what it says to a screen reader; the home page is
            // scrolled down to it.
            val viewAllNews = "View all ITV News"
            settleUntil { composeNodes(home.requireView()).any { it.first == viewAllNews } || run { scrollDown(home); false } }
            val content = home.viewModel.uiState.value as HomeViewModel.UiState.Content
            val news = content.sections.filterIsInstance<SectionType.Rail>().single { it.title == "ITV News" }
            assertEquals(
                listOf("Storm floods east coast towns", "Ministers agree winter budget", "Rail line reopens after repairs"),
                news.tiles.map { it.description },
            )

            val link = composeNodes(home.requireView()).first { it.first == viewAllNews }.second
            generateSequence(link) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            Snapshot.sendApplyNotifications()

            settleUntil { navHost.childFragmentManager.primaryNavigationFragment is CategoriesFragment }
            assertEquals(R.id.categoriesFragment, navHost.navController.currentDestination!!.id)
            val categories = navHost.childFragmentManager.primaryNavigationFragment as CategoriesFragment
            assertEquals(CategoryId.NEWS, categories.viewModel.selectedCategoryId)
            // The News tab's first rail: the same headlines (a tile shows when its story was published, then its title).
            settleUntil { composeNodes(categories.requireView()).any { it.first == "Latest Stories" } }
            val texts = composeNodes(categories.requireView()).map { it.first }
            assertTrue(texts.toString(), texts.any { it.endsWith("Storm floods east coast towns") })
        } finally {
            server.stop()
        }
    }

    /** Scrolls the home page's list down by a screen. */
    private fun scrollDown(home: ItvxHomeFragment) {
        val list = composeNodes(home.requireView()).map { it.second }
            .firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: return
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1500f)
        Snapshot.sendApplyNotifications()
    }
}
