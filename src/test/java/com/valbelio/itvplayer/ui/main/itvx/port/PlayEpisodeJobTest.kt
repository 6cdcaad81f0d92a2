package com.valbelio.itvplayer.ui.main.itvx.port

import com.valbelio.itvplayer.app.StandInTestRunner
import air.ITVMobilePlayer.R
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itv.feature.player.PlayerActivity
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.feature.home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The play-an-episode job: from the app's start a programme page opened (as ProgrammePageJobTest opens it), its hero's
 * Watch now pressed on the free brand's first episode; the app's playback checks, then its playlist request to the
 * playlist stand-in, open the player on the video the stand-in's playlist names (media3 cannot decode under Robolectric:
 * the job ends at the player's media item).
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class PlayEpisodeJobTest {

    @Test
    fun watchNowOnAProgrammePagePlaysTheEpisodeFromItsPlaylist() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            // Playing asks for a signed-in viewer (the app's sign-in check): the user signs in from My ITVX first.
            StartedApp.signIn(main, "viewer@example.com", "Watch1ng!")
            main.findViewById<View>(R.id.homeFragment)!!.performClick()
            StartedApp.settle()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            val home = navHost.childFragmentManager.primaryNavigationFragment as ItvxHomeFragment
            settleUntil { home.viewModel.uiState.value is HomeViewModel.UiState.Content }
            val content = home.viewModel.uiState.value as HomeViewModel.UiState.Content
            home.homeNavigatorImpl.navigate(content.heroes.first { it.title == "Harbour Lights" }.feedResult)
            settleUntil { navHost.childFragmentManager.primaryNavigationFragment is ProgrammeFragment }
            val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            settleUntil { StartedApp.texts(page).any { it.first.equals(main.getString(R.string.button_watch_now), true) } }

            generateSequence { shadowOf(main).nextStartedActivity }.count() // the screens sign-in opened
            // The hero shows the first episode, The Tide Turns (version 10a1001a0001-001, free).
            StartedApp.click(page, main.getString(R.string.button_watch_now))
            // The brand's guidance ("Contains violence") asks first: the user goes on with its Watch now.
            StartedApp.click(settleUntilFound { StartedApp.guidance(main) }, main.getString(R.string.button_watch_now))
            settleUntil { shadowOf(main).peekNextStartedActivity() != null }
            val next = shadowOf(main).nextStartedActivity
            assertEquals(next.toString() + " " + next?.extras?.keySet(), PlayerActivity::class.java.name, next?.component?.className)
            val player = Robolectric.buildActivity(PlayerActivity::class.java, next).setup().get()
            // The programme plays after its pre-roll (see PreRollJobTest).
            val view = settleUntilFound {
                playerView(player.window.decorView)?.takeIf { it.player?.currentMediaItem?.localConfiguration?.uri?.path?.startsWith("/media/") == true }
            }

            // The stand-in's playlist for that version names its DASH file under the server's /media/ (the manifest
            // with the subtitles the app asked for).
            assertEquals(Uri.parse(server.url("/media/subtitled/10a1001a0001-001.mpd")), view.player!!.currentMediaItem!!.localConfiguration!!.uri)
        } finally {
            server.stop()
        }
    }
}
