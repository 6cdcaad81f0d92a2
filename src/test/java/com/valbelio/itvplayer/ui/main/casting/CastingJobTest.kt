package com.valbelio.itvplayer.ui.main.casting

import air.ITVMobilePlayer.R
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.app.MediaRouteChooserDialogFragment
import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itv.feature.player.PlayerActivity
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.feature.home.HomeViewModel
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxHomeFragment
import com.valbelio.itvplayer.ui.main.itvx.port.ProgrammeFragment
import com.valbelio.itvplayer.ui.main.itvx.port.playingTheProgramme
import com.valbelio.itvplayer.ui.main.itvx.port.settleUntilFound
import com.valbelio.itvplayer.ui.main.itvx.port.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Casting, from the app's start on a device with Play services (the Cast framework's stand-in, stubs/java) and the
 * stand-in receiver on its network (stubs/server, /cast-receiver/): signed in, the viewer plays Harbour Lights' first
 * episode and, with the player in picture-in-picture, picks the receiver with the main screen's cast button; the player
 * hands the episode to the receiver, which then holds that production, and the mini controls show the programme. From the expanded cast controls the viewer pauses, seeks
 * and turns subtitles on, each reaching the receiver; stopping casting from the cast button empties the receiver, and
 * the episode plays on the phone again.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class)
@LazyApplication(LazyLoad.ON)
class CastingJobTest {

    @Test
    fun aProgrammePlaysOnTheChosenReceiverDrivenByTheCastControlsUntilCastingStops() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            StartedApp.signIn(main, "viewer@example.com", "Watch1ng!")
            settle()
            val receiver = server.castReceiver()

            // The viewer plays Harbour Lights' first episode on the phone.
            val player = watchTheTideTurns(main)
            playingTheProgramme(player.get().window.decorView)

            // With the player in picture-in-picture over the main screen, the cast button lists the receiver on the
            // network and the viewer picks it.
            val castButton = main.findViewById<MediaRouteButton>(R.id.media_route_button)!!
            settleUntil { castButton.isVisible }
            castButton.performClick()
            val chooser = settleUntilFound { dialog<MediaRouteChooserDialogFragment>(main) }
            val routes = chooser.findViewById<ListView>(androidx.mediarouter.R.id.mr_chooser_list)!!
            settleUntil { routeAt(routes, "Living Room TV") >= 0 }
            val at = routeAt(routes, "Living Room TV")
            routes.performItemClick(routes.adapter.getView(at, null, routes), at, routes.adapter.getItemId(at))

            // The player hands the episode to the receiver and closes; the main screen shows the cast controls.
            settleUntil { player.get().isFinishing }
            assertTrue(player.get().isFinishing)
            backToMain(main, player)
            settleUntil { receiver.contentId() != null }
            assertEquals("10a1001a0001-001", receiver.contentId())
            assertTrue(receiver.playing())
            val mini = main.findViewById<View>(R.id.castMiniControls)!!
            settleUntil { mini.isVisible && "Harbour Lights" in StartedApp.texts(mini).map { it.first } }
            assertTrue(StartedApp.texts(mini).map { it.first }.toString(), "Harbour Lights" in StartedApp.texts(mini).map { it.first })

            // The expanded controls pause, seek 30 seconds on and turn subtitles on, on the receiver.
            val sheet = settleUntilFound {
                (main.supportFragmentManager.findFragmentByTag("cast_controls_sheet") as? DialogFragment)?.dialog?.window?.decorView
            }
            settleUntil { described(sheet).contains(main.getString(R.string.talkback_subtitles_state_off)) }
            tap(sheet, main.getString(R.string.talkback_play_pause))
            settleUntil { !receiver.playing() }
            assertFalse(receiver.playing())
            settle(10)
            val pausedAt = receiver.position()
            tap(sheet, main.getString(R.string.talkback_seek_forward_thirty_seconds))
            settleUntil { receiver.position() > pausedAt }
            assertEquals((pausedAt + 30_000).toDouble(), receiver.position().toDouble(), 1_000.0)
            assertEquals(listOf("AUDIO"), receiver.activeTrackTypes())
            tap(sheet, main.getString(R.string.talkback_subtitles_state_off))
            settleUntil { "TEXT" in receiver.activeTrackTypes() }
            assertEquals(listOf("AUDIO", "TEXT"), receiver.activeTrackTypes())

            // Stopping casting from the cast button empties the receiver and hides the cast controls.
            castButton.performClick()
            val controls = settleUntilFound { dialog<MediaRouteControllerDialogFragment>(main) }
            controls.findViewById<View>(android.R.id.button1)!!.performClick()
            settleUntil { receiver.contentId() == null && !mini.isVisible }
            assertNull(receiver.contentId())
            assertFalse(mini.isVisible)

            // Playback is the phone's again: the episode plays in the phone's player.
            val again = watchTheTideTurns(main)
            playingTheProgramme(again.get().window.decorView)
            assertFalse(again.get().isFinishing)
            assertNull(receiver.contentId())
        } finally {
            server.stop()
        }
    }

    /** From the home page's Harbour Lights to its player, the main screen paused under it as the device does. */
    private fun watchTheTideTurns(main: MainActivity): ActivityController<PlayerActivity> {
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
        StartedApp.mainController.pause()
        return Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    }

    /** The player's result handed back to the main screen, which resumes, as the device does. */
    private fun backToMain(main: MainActivity, player: ActivityController<PlayerActivity>) {
        val intent = player.intent
        player.pause().stop().destroy()
        shadowOf(main).receiveResult(intent, shadowOf(player.get()).resultCode, shadowOf(player.get()).resultIntent)
        StartedApp.mainController.resume()
        settle()
    }

    private inline fun <reified T : DialogFragment> dialog(main: FragmentActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.dialog?.takeIf { it.isShowing }

    /** Where the chooser lists the route named [name], or -1. */
    private fun routeAt(routes: ListView, name: String): Int = (0 until (routes.adapter?.count ?: 0)).firstOrNull { at ->
        routes.adapter.getView(at, null, routes).findViewById<TextView>(androidx.mediarouter.R.id.mr_chooser_route_name)?.text == name
    } ?: -1

    private fun described(view: View): List<String> = StartedApp.composeNodes(view).map { it.first }.filter { it.isNotEmpty() }
}
