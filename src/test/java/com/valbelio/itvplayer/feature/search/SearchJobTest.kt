package com.valbelio.itvplayer.feature.search

import com.valbelio.itvplayer.app.StandInTestRunner
import air.ITVMobilePlayer.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.composeNodes
import com.valbelio.itvplayer.app.StartedApp.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** From the app's start: the toolbar's search opens the search page, and what is typed is searched on the stand-in. */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class SearchJobTest {

    @Test
    fun typedQueryShowsTheMatchingProgrammesAndAnUnknownOneNoResults() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            main.binding.toolbarLayout.search.performClick()
            settle()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            // Confirms that the toolbar click really navigated, before the page's view is read as
            // the search page.
            assertEquals(R.id.searchFragment, navHost.navController.currentDestination!!.id)
            val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()

            // box() is looked up again for each action, so it finds the first node that accepts
            // SetText in the tree as it stands after the previous settle.
            fun type(query: String) {
                // The user taps the box (which opens the results page) and types.
                fun box() = composeNodes(page).map { it.second }.first { it.config.getOrNull(SemanticsActions.SetText) != null }
                box().config[SemanticsActions.RequestFocus].action!!.invoke()
                settle()
                box().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
                settle()
                // The answer comes over HTTP: wait while the page still shows its loading screen.
                repeat(20) { if ("Loading screen" in composeNodes(page).map { it.first }) settle() }
            }

            type("harbour")
            var texts = composeNodes(page).map { it.first }
            assertTrue(texts.toString(), "Harbour Lights" in texts)
            // "harbour" must not match the other catalogue title.
            assertFalse("The Long Crossing" in texts)
            StartedApp.saveScreen(main.window.decorView, "phone-search")

            type("zebra crossing")
            texts = composeNodes(page).map { it.first }
            assertTrue(texts.toString(), main.getString(R.string.search_result_not_found_title) in texts)
            // The not-found page repeats the query in double quotes.
            assertTrue(texts.any { "\"zebra crossing\"" in it })
            // The previous query's result is no longer drawn under it.
            assertTrue(texts.toString(), texts.none { "Harbour Lights" in it })
        } finally {
            server.stop()
        }
    }
}
