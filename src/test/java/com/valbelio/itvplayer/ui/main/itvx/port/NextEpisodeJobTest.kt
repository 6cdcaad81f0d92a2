package com.valbelio.itvplayer.ui.main.itvx.port

import air.ITVMobilePlayer.R
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.valbelio.itv.feature.player.PlayerActivity
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settleUntil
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
 * The next-episode job: an episode played as PlayEpisodeJobTest plays it reaches its end credits (the player is moved
 * there, as the device's clock would bring it: no media is decoded here); the next episode's card shows over the
 * video, and a tap on its thumbnail asks the playlist stand-in for the next episode's playlist and opens the player
 * on it.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w891dp-h411dp")
@LazyApplication(LazyLoad.ON)
class NextEpisodeJobTest {

    @Test
    fun theNextEpisodesCardAtTheEndCreditsPlaysTheNextEpisode() {
        val server = StartedApp.startStandIns()
        try {
            val player = playTheTideTurns()
            val screen = player.window.decorView
            val video = playingTheProgramme(screen)
            // The Tide Turns (46 minutes) plays into its end credits, its last five seconds.
            video.seekTo(video.duration - 4_500L)
            val nextEpisode = player.getString(R.string.onward_journey_next_episode)
            settleUntil(40) { described(screen).contains(nextEpisode) }
            val card = described(screen)
            assertTrue("$card ${player.viewModel.viewState.value.onwardJourneyUiState}", card.contains(nextEpisode))
            // The card names the brand's next episode, Low Water.
            assertTrue(card.toString(), card.any { it.contains("Low Water") })

            tapTheThumbnail(screen, nextEpisode)
            settleUntil { shadowOf(player).peekNextStartedActivity() != null }
            // The app asked the playlist stand-in for the next episode's version.
            assertTrue(server.playlist().requested().toString(), server.playlist().requested().contains("10a1001a0002-001"))
            val next = shadowOf(player).nextStartedActivity
            assertEquals(PlayerActivity::class.java.name, next.component?.className)

            // The player opened again plays Low Water (after its own pre-roll).
            val nextScreen = Robolectric.buildActivity(PlayerActivity::class.java, next).setup().get().window.decorView
            assertEquals(Uri.parse(server.url("/media/subtitled/10a1001a0002-001.mpd")),
                playingTheProgramme(nextScreen).currentMediaItem!!.localConfiguration!!.uri)
        } finally {
            server.stop()
        }
    }

    /**
     * Touches the middle of the card's thumbnail, the first clickable node of the card that shows [text], as a finger
     * would: what is drawn on top there takes the tap.
     */
    private fun tapTheThumbnail(screen: View, text: String) {
        val label = StartedApp.composeNodes(screen).last { it.first == text }.second
        val card = generateSequence(label) { it.parent }.first { node ->
            node.children.any { child -> clickable(child).isNotEmpty() && child.id != label.id }
        }
        StartedApp.touch(screen, clickable(card).first())
    }

    private fun clickable(node: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> =
        (if (node.config.getOrNull(SemanticsActions.OnClick) != null) listOf(node) else emptyList()) +
            node.children.flatMap { clickable(it) }
}
