package com.valbelio.itvplayer.ui.main.itvx.port

import com.valbelio.itvplayer.app.StandInTestRunner
import air.ITVMobilePlayer.R
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.feature.home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The programme page job: the app started as on a device (see PhoneAppStartTest), a programme of the home tab opened as
 * its tile opens it (the home navigator), the page showing the content stand-in's programme and its episodes; then one episode opened
 * the way the app opens an episode (the main screen navigator's programme page for that title, as an episode deep link does).
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class ProgrammePageJobTest {

    /** Settles until [shown] holds (the stand-in answers on other threads), at most a minute. */
    private fun <T : Any> settleUntil(shown: () -> T?): T {
        repeat(30) { shown()?.let { return it }; StartedApp.settle() }
        return shown() ?: error("Not shown in time")
    }

    @Test
    fun aProgrammeTileOpensItsPageWithItsEpisodesAndAnEpisodeOpensOnItsSeries() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            // The home tab's item of the stand-in's brand "Harbour Lights", opened as its tile opens it (the home screen's
            // onContentClick is the home navigator's navigate).
            val home = navHost.childFragmentManager.primaryNavigationFragment as ItvxHomeFragment
            val content = settleUntil { home.viewModel.uiState.value as? HomeViewModel.UiState.Content }
            home.homeNavigatorImpl.navigate(content.heroes.first { it.title == "Harbour Lights" }.feedResult)

            val programme = settleUntil { navHost.childFragmentManager.primaryNavigationFragment as? ProgrammeFragment }
            assertEquals(R.id.programmeFragment, navHost.navController.currentDestination!!.id)
            val page = settleUntil { texts(programme.requireView()).map { it.second }.takeIf { it.any { "Low Water" in it } } }
            // The brand's title and its first episode in the hero, its first series' episodes in the episodes tab.
            assertTrue(page.toString(), "Harbour Lights" in page && page.any { "THE TIDE TURNS" in it })
            assertTrue(page.toString(), "1. The Tide Turns" in page && "2. Low Water" in page)
            assertTrue(page.toString(), page.none { "Storm Warning" in it })
            StartedApp.saveScreen(main.window.decorView, "phone-programme")

            // An episode of its second series, opened by its id as the app opens an episode (an episode deep link, a
            // programme page's film or special): the page for that episode, its series' episodes listed.
            programme.mainScreenNavigator.openProgrammePage("ep0201")

            val episode = settleUntil { (navHost.childFragmentManager.primaryNavigationFragment as? ProgrammeFragment)?.takeIf { it !== programme } }
            val episodePage = settleUntil { texts(episode.requireView()).map { it.second }.takeIf { it.any { "Safe Harbour" in it } } }
            assertTrue(episodePage.toString(), "Harbour Lights" in episodePage && episodePage.any { "STORM WARNING" in it })
            assertTrue(episodePage.toString(), "1. Storm Warning" in episodePage && "2. Safe Harbour" in episodePage)
            assertTrue(episodePage.toString(), episodePage.none { "The Tide Turns" in it })
        } finally {
            server.stop()
        }
    }

    /** Every text the Compose screens under [view] show, with its semantics node. */
    private fun texts(view: View): List<Pair<SemanticsNode, String>> {
        val result = mutableListOf<Pair<SemanticsNode, String>>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { result += node to it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { result += node to it }
            node.children.forEach(::walk)
        }
        fun visit(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(view)
        return result
    }
}
