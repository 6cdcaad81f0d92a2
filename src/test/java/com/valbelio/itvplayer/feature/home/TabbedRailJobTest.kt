package com.valbelio.itvplayer.feature.home

import air.ITVMobilePlayer.R
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.composeNodes
import com.valbelio.itvplayer.app.StartedApp.scrollUntil
import com.valbelio.itvplayer.app.StartedApp.settleUntil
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
 * From the app's start: the home page's tabbed rail (the content stand-in's "Pick a Mood", a tab for each of two
 * catalogue collections) shows its tabs; a tap on the second tab loads that collection's tiles (the New Year Comedy
 * Gala, on no other rail of the home), and a tap on one opens its programme.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class TabbedRailJobTest {

    @Test
    fun aSecondTabOfTheHomesTabbedRailLoadsItsTilesAndATapOnOneOpensIt() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            val home = navHost.childFragmentManager.primaryNavigationFragment as ItvxHomeFragment
            fun shown() = composeNodes(home.requireView()).map { it.first }
            // The tabs show their titles in capitals.
            scrollUntil(home.requireView()) { "BIG LAUGHS" in shown() }
            assertTrue(shown().toString(), "Pick a Mood" in shown() && "GRIPPING DRAMA" in shown())
            assertTrue(shown().toString(), shown().none { "New Year Comedy Gala" in it })

            StartedApp.click(home.requireView(), "BIG LAUGHS")
            settleUntil { shown().any { "New Year Comedy Gala" in it } }
            tap(home.requireView(), shown().first { "New Year Comedy Gala" in it })
            settleUntil { navHost.childFragmentManager.primaryNavigationFragment is ProgrammeFragment }
            val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            settleUntil { StartedApp.texts(page).any { "Comedians see the year out." in it.first } }
            assertTrue(StartedApp.texts(page).toString(), StartedApp.texts(page).any { "Comedians see the year out." in it.first })
        } finally {
            server.stop()
        }
    }
}
