package com.valbelio.itvplayer.feature.programme

import air.ITVMobilePlayer.R
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.feature.home.HomeViewModel
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxHomeFragment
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
 * The more-like-this job: from the app's start a programme page opened by a tap on its home tile (the drama Harbour
 * Lights, from the home page's "New This Week" rail; the tile tells a screen reader what its creator describes); its
 * "More like this" tab, filled by the recommendations stand-in from the catalogue,
 * lists the other programmes of the programme's genre (the film The Long Crossing, also a drama) and none of others.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class MoreLikeThisJobTest {

    @Test
    fun theMoreLikeThisTabListsProgrammesOfTheSameGenre() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            val home = navHost.childFragmentManager.primaryNavigationFragment as ItvxHomeFragment
            settleUntil { home.viewModel.uiState.value is HomeViewModel.UiState.Content }
            val content = home.viewModel.uiState.value as HomeViewModel.UiState.Content
            val tile = content.sections.filterIsInstance<SectionType.Rail>().first { it.title == "New This Week" }.tiles.first()
            fun described() = shown(home.requireView())
            settleUntil { tile.contentDescription in described() }
            assertTrue(described().toString(), tile.contentDescription.startsWith("Harbour Lights") && tile.contentDescription in described())
            tap(home.requireView(), tile.contentDescription)
            settleUntil { navHost.childFragmentManager.primaryNavigationFragment is ProgrammeFragment }
            val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            // The page and then its recommendations load from the stand-ins (slowly on a busy machine).
            settleUntil(600) { StartedApp.texts(page).any { it.first == "More like this" } }
            assertTrue(shown(page).toString(), "Harbour Lights" in shown(page))

            StartedApp.click(page, "More like this")
            settleUntil(600) { shown(page).any { "The Long Crossing" in it } }
            val shown = shown(page)
            assertTrue(shown.toString(), shown.none { "Autumn Garden" in it || "Pip and the Moon" in it || "The Quiz Hour" in it })
            StartedApp.saveScreen(main.window.decorView, "phone-more-like-this")
        } finally {
            server.stop()
        }
    }

    /** The texts and content descriptions (a tile's title is in its description) of the Compose screens under [view]. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun shown(view: View): List<String> {
        val result = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { result += it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { result += it }
            node.children.forEach(::walk)
        }
        fun visit(v: View) {
            // Lays out what changed since the last frame (lazy lists place their items in layout).
            if (v is RootForTest) v.measureAndLayoutForTest().also { walk(v.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(view)
        return result
    }
}
