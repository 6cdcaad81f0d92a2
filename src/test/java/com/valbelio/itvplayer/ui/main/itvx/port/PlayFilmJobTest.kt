package com.valbelio.itvplayer.ui.main.itvx.port

import air.ITVMobilePlayer.R
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itv.feature.player.PlayerActivity
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.feature.home.HomeViewModel
import com.valbelio.itvplayer.tilefactory.SectionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The film job: from the app's start (signed in, as playing asks), a tap on a film of the home page's Films rail opens
 * the film's page, whose Watch now plays it as PlayEpisodeJobTest plays an episode.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class PlayFilmJobTest {

    @Test
    fun aFilmOfTheFilmsRailOpensItsPageAndPlays() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            StartedApp.signIn(main, "viewer@example.com", "Watch1ng!")
            main.findViewById<View>(R.id.homeFragment)!!.performClick()
            StartedApp.settle()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            val home = navHost.childFragmentManager.primaryNavigationFragment as ItvxHomeFragment
            settleUntil { home.viewModel.uiState.value is HomeViewModel.UiState.Content }
            val content = home.viewModel.uiState.value as HomeViewModel.UiState.Content
            // The rail's first film, The Long Crossing (free, version 10a5001-001), tapped once the home shows it under
            // the rail's title (New This Week, above, has it too).
            val film = content.sections.filterIsInstance<SectionType.Rail>().first { it.title == "Films" }.tiles.first().contentDescription
            fun shown() = StartedApp.composeNodes(home.requireView()).map { it.first }
            StartedApp.scrollUntil(home.requireView()) { shown().let { "Films" in it && it.lastIndexOf(film) > it.indexOf("Films") } }
            tap(home.requireView(), film)
            settleUntil { navHost.childFragmentManager.primaryNavigationFragment is ProgrammeFragment }
            val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            settleUntil { StartedApp.texts(page).any { it.first.equals(main.getString(R.string.button_watch_now), true) } }
            assertTrue(StartedApp.texts(page).toString(), StartedApp.texts(page).any { it.first == "Strangers share a stormy crossing." })

            generateSequence { shadowOf(main).nextStartedActivity }.count() // the screens sign-in opened
            StartedApp.click(page, main.getString(R.string.button_watch_now))
            // Its guidance asks first: the user goes on with its Watch now.
            StartedApp.click(found { StartedApp.guidance(main) }, main.getString(R.string.button_watch_now))
            settleUntil { shadowOf(main).peekNextStartedActivity() != null }
            val player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            // After its pre-roll, the film's DASH file from the stand-in's playlist for its version.
            val view = found { playerView(player.window.decorView)?.takeIf { it.player?.currentMediaItem?.localConfiguration?.uri?.path?.startsWith("/media/") == true } }
            assertEquals(Uri.parse(server.url("/media/subtitled/10a5001-001.mpd")), view.player!!.currentMediaItem!!.localConfiguration!!.uri)
        } finally {
            server.stop()
        }
    }

    private fun <T : Any> found(shown: () -> T?): T {
        settleUntil { shown() != null }
        return shown() ?: error("Not shown in time")
    }
}
