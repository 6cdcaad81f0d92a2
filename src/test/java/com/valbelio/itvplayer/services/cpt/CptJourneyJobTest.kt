package com.valbelio.itvplayer.services.cpt

import air.ITVMobilePlayer.R
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.feature.home.HomeViewModel
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxHomeFragment
import com.valbelio.itvplayer.ui.main.itvx.port.ProgrammeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubserver.StubServer
import java.net.URL

/**
 * The journey tracking job: from the app's start, a programme page opened from the home tab sends the journey events
 * the app sends for it to the CPT service (its stand-in keeps what it is sent).
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class CptJourneyJobTest {

    @Test
    fun openingAProgrammePageSendsItsJourneyEventsToCpt() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            // The home tab's item of the stand-in's brand "Harbour Lights", opened as its tile opens it.
            val home = navHost.childFragmentManager.primaryNavigationFragment as ItvxHomeFragment
            StartedApp.settleUntil { home.viewModel.uiState.value is HomeViewModel.UiState.Content }
            val content = home.viewModel.uiState.value as HomeViewModel.UiState.Content
            home.homeNavigatorImpl.navigate(content.heroes.first { it.title == "Harbour Lights" }.feedResult)
            StartedApp.settleUntil { navHost.childFragmentManager.primaryNavigationFragment is ProgrammeFragment }

            // The page's screen load: a production view named after the brand and the episode it shows (legacy id
            // 10/1001/0001), as the CPT screen mapper names it.
            val page = "androidhub.production-view.harbour-lights.10a1001a0001"
            StartedApp.settleUntil { cptEvents(server).any { page in it.toString() } }
            val events = cptEvents(server)
            val load = events.firstOrNull { it.getAsJsonObject("screen")?.get("name")?.asString == page }
            assertTrue(events.joinToString("\n"), load != null)
            assertEquals("screen.load.auto.dataLayer.load", load!!["event"].asString)
            assertEquals("production-view", load.getAsJsonObject("screen")["type"].asString)
            assertEquals("0.0.3", load["_v"].asString)
        } finally {
            server.stop()
        }
    }

    /** What the CPT stand-in has been sent so far. */
    private fun cptEvents(server: StubServer): List<JsonObject> =
        JsonParser.parseString(URL(server.url("/cpt-service/")).readText()).asJsonObject
            .getAsJsonArray("events").map { it.asJsonObject }
}
