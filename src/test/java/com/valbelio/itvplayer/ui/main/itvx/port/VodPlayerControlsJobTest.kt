package com.valbelio.itvplayer.ui.main.itvx.port

import air.ITVMobilePlayer.R
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itv.feature.player.PlayerActivity
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.feature.home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * The player's controls job: an episode played as PlayEpisodeJobTest plays it; a tap on the video shows the controls
 * (close, play/pause, ten-second seeks), and the user pauses and seeks from them, six ten-second taps at most at once.
 * With the in-app picture-in-picture flag off (set at the flag stand-in), the controls offer no in-app
 * picture-in-picture, even on a device with picture-in-picture (InAppPipJobTest: the flag on). The player
 * is the device boundary: no media is decoded here, so the checks read the media3 player the controls drive.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w891dp-h411dp")
@LazyApplication(LazyLoad.ON)
class VodPlayerControlsJobTest {

    @Test
    fun aTapShowsThePlayersControlsAndTheyPauseAndSeekTheEpisode() {
        val server = StartedApp.startStandIns()
        try {
            server.flags().set("app", "in-app-picture-in-picture", false)
            val player = playTheTideTurns(withPictureInPicture)
            val screen = player.window.decorView
            val video = playingTheProgramme(screen)
            settleUntil { described(screen).contains(player.getString(R.string.talkback_player_controls)) }
            // Until the user taps, the video shows alone.
            assertFalse(described(screen).toString(), described(screen).contains(player.getString(R.string.talkback_play_pause)))

            tap(screen, player.getString(R.string.talkback_player_controls))
            settleUntil(20) { described(screen).contains(player.getString(R.string.talkback_play_pause)) }
            val shown = described(screen)
            // The close button names where it leads: the programme's page.
            assertTrue(shown.toString(), shown.contains("Exit player, back to the Harbour Lights page"))
            assertTrue(shown.toString(), shown.contains(player.getString(R.string.talkback_seek_back_ten_seconds)))
            assertTrue(shown.toString(), shown.contains(player.getString(R.string.talkback_seek_forward_ten_seconds)))

            // Play/pause flips what the player does.
            val wasPlaying = video.playWhenReady
            tap(screen, player.getString(R.string.talkback_play_pause))
            settle(3)
            assertEquals(!wasPlaying, video.playWhenReady)

            // Quick taps on +10 s seek the episode ten seconds a tap on from the playhead the controls show, once the
            // taps stop (half a second), six taps at most: eight taps move it a minute.
            settleUntil(10) { playhead(player) == video.currentPosition }
            val from = playhead(player)
            repeat(8) { tap(screen, player.getString(R.string.talkback_seek_forward_ten_seconds)) }
            settleUntil { video.currentPosition != from }
            settle(10)
            assertEquals(from + 60_000L, video.currentPosition)

            // With the in-app picture-in-picture flag off, the top bar offers no in-app picture-in-picture.
            assertNull(described(screen).toString(), inAppPipButton(screen))
        } finally {
            server.stop()
        }
    }
}

private fun playhead(player: PlayerActivity) = player.viewModel.viewState.value.playerControlsState.bottomBarState.seekBarState.playhead

/** The app's start up to the player of Harbour Lights' first episode, as PlayEpisodeJobTest gets there. */
internal fun playTheTideTurns(device: (Application) -> Unit = {}): PlayerActivity {
    val main = StartedApp.startMain(device)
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
    return Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
}

/**
 * The episode's player once its pre-roll has played and the programme plays (its media under the server's /media/),
 * the ad's lozenge gone.
 */
internal fun playingTheProgramme(screen: View): Player = settleUntilFound {
    playerView(screen)?.player?.takeIf { it.currentMediaItem?.localConfiguration?.uri?.path?.startsWith("/media/") == true }
}.also { settleUntil { !described(screen).contains(screen.context.getString(R.string.player_ad_lozenge_label_ad)) } }

internal fun described(view: View): List<String> = StartedApp.composeNodes(view).map { it.first }.filter { it.isNotEmpty() }

/** Clicks what is described or labelled [description] (the node itself or the nearest clickable around it). */
internal fun tap(view: View, description: String) {
    val node = StartedApp.composeNodes(view).lastOrNull { it.first == description }?.second
        ?: error("No \"$description\" on screen: ${described(view)}")
    generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .config[SemanticsActions.OnClick].action!!.invoke()
    Snapshot.sendApplyNotifications()
}

internal fun <T : Any> settleUntilFound(found: () -> T?): T {
    settleUntil { found() != null }
    return found() ?: error("Not shown in time")
}

internal fun playerView(view: View): PlayerView? = view as? PlayerView
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { playerView(group.getChildAt(it)) } }
