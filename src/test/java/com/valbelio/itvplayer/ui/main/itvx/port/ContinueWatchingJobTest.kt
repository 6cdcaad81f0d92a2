package com.valbelio.itvplayer.ui.main.itvx.port

import air.ITVMobilePlayer.R
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itv.feature.player.PlayerActivity
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.feed.MyItvxTab
import com.valbelio.itvplayer.feature.home.HomeViewModel
import com.valbelio.itvplayer.tilefactory.SectionType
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
 * The continue-watching job: the signed-in viewer plays Harbour Lights' first episode (as PlayEpisodeJobTest plays it),
 * moves twenty minutes in and closes the player; the player's playback events reach the playback event stand-in,
 * which hands the position to the user content stand-in, which then holds it for the viewer; back on the home screen
 * (where the app syncs its continue watching row with that service) the row shows the episode with its progress.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class ContinueWatchingJobTest {

    @Test
    fun anEpisodePlayedPartWayIsHeldByTheServiceAndShownUnderContinueWatching() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            StartedApp.signIn(main, "viewer@example.com", "Watch1ng!")
            main.findViewById<View>(R.id.homeFragment)!!.performClick()
            settle()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            val home = navHost.childFragmentManager.primaryNavigationFragment as ItvxHomeFragment
            settleUntil { home.viewModel.uiState.value is HomeViewModel.UiState.Content }
            val content = home.viewModel.uiState.value as HomeViewModel.UiState.Content
            home.homeNavigatorImpl.navigate(content.heroes.first { it.title == "Harbour Lights" }.feedResult)
            settleUntil { navHost.childFragmentManager.primaryNavigationFragment is ProgrammeFragment }
            val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            settleUntil { StartedApp.texts(page).any { it.first.equals(main.getString(R.string.button_watch_now), true) } }
            generateSequence { shadowOf(main).nextStartedActivity }.count()
            StartedApp.click(page, main.getString(R.string.button_watch_now))
            StartedApp.click(settleUntilFound { StartedApp.guidance(main) }, main.getString(R.string.button_watch_now))
            settleUntil { shadowOf(main).peekNextStartedActivity() != null }
            val playerIntent = shadowOf(main).nextStartedActivity
            val controller = Robolectric.buildActivity(PlayerActivity::class.java, playerIntent).setup()
            val player = controller.get()
            val screen = player.window.decorView
            val video = playingTheProgramme(screen)

            // Twenty minutes into the 46-minute episode, the viewer closes the player.
            video.seekTo(20 * 60_000L)
            settle(10)
            tap(screen, player.getString(R.string.talkback_player_controls))
            settleUntil(20) { described(screen).any { it.startsWith("Exit player") } }
            tap(screen, described(screen).first { it.startsWith("Exit player") })
            settleUntil { player.isFinishing }
            controller.pause().stop().destroy()
            settle(10)

            // The playback events told the user content service where the episode was left.
            val viewer = server.accountId("viewer@example.com")
            // (The programme plays on by its clock for the moments the controls take.)
            assertEquals(20 * 60_000.0, server.userContent().positions(viewer)["10a1001a0001-001"]!!.toDouble(), 5_000.0)

            // Back on the main screen (the player's result handed back as the device does, which syncs continue watching
            // with the user content service), the home page's Continue Watching row shows the episode 20 of its 46
            // minutes in.
            shadowOf(main).receiveResult(playerIntent, shadowOf(player).resultCode, shadowOf(player).resultIntent)
            settle()
            main.findViewById<View>(R.id.homeFragment)!!.performClick()
            settle()
            val homeAgain = navHost.childFragmentManager.primaryNavigationFragment as ItvxHomeFragment
            fun row() = (homeAgain.viewModel.uiState.value as? HomeViewModel.UiState.Content)?.sections
                ?.filterIsInstance<SectionType.Rail>()?.firstOrNull { it.railId == "continueWatching" }
            settleUntil { row()?.tiles?.firstOrNull()?.progress?.let { it.percentage > 0.4f } == true }
            val tile = row()!!.tiles.single()
            assertEquals("The Tide Turns", (tile.item as ContinueWatchingItem).episodeTitle)
            assertEquals(20f / 46, tile.progress!!.percentage, 0.002f)

            // My ITVX's Continue Watching tab lists it too: a tap on its thumbnail opens the programme, as a tap on the
            // item does.
            main.findViewById<View>(R.id.myItvxFragment)!!.performClick()
            settle()
            val myItvx = navHost.childFragmentManager.primaryNavigationFragment as ItvxMyItvxFragment
            StartedApp.composeNodes(myItvx.requireView())
            StartedApp.click(myItvx.requireView(), MyItvxTab.ContinueWatching.title)
            settleUntil { described(myItvx.requireView()).contains("Harbour Lights") }
            val title = StartedApp.composeNodes(myItvx.requireView()).first { it.first == "Harbour Lights" }.second
            StartedApp.touch(myItvx.requireView(), title.parent!!.children.first { SemanticsActions.OnClick in it.config })
            settleUntil { navHost.childFragmentManager.primaryNavigationFragment is ProgrammeFragment }
            assertEquals(ProgrammeFragment::class, navHost.childFragmentManager.primaryNavigationFragment!!::class)
        } finally {
            server.stop()
        }
    }
}
