/*
 * Renders CastScreen inside a Robolectric ComponentActivity under ItvTheme on a landscape 800 by
 * 360 dp screen. It checks which texts, content descriptions and state descriptions the screen
 * exposes for an on-demand episode, an ad and a live channel. show sets the content, lets the main
 * looper run for a second, then walks the unmerged semantics tree into a map keyed by each string.
 * click runs the nearest clickable ancestor of a node. The callbacks count or record calls into
 * test locals, which are asserted after the clicks.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols

import air.ITVMobilePlayer.R
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valbelio.itv.core.player.controls.ui.SeekDirection
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.ui.main.casting.CastScreenState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The full cast controller: what it shows for an episode, an ad and a live channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w800dp-h360dp-land")
class CastScreenTest {

    /**
     * Every test copies this state. Read as milliseconds, position 600_000 is 10 minutes and
     * duration 1_800_000 is 30 minutes. So the seek bar reads "10:00", and the live bar reads
     * 0:10:00 played and 0:20:00 remaining (1_800_000 − 600_000 = 1_200_000).
     */
    private val episode = CastScreenState(
        programmeName = "Vera",
        imageUrl = "",
        isSimulcast = false,
        isPlaying = true,
        receiverName = "Living Room",
        contentMeta = "S1 E1",
        streamPosition = 600_000,
        streamDuration = 1_800_000,
    )

    @Test
    fun `an episode gets a seek bar with its times and the 30 second seeks`() {
        var playPauses = 0
        val seeks = mutableListOf<SeekDirection>()
        // Only onPlayPause and onSeekDirection are recorded; show passes a no-op onSeek, so
        // position seeks leave no trace here.
        val nodes = show(episode, onPlayPause = { playPauses++ }, onSeekDirection = { seeks += it })

        // The seek bar's spoken state is the played time.
        assertTrue(nodes.keys.toString(), nodes.keys.containsAll(listOf("Casting to Living Room", "Vera", "10:00")))
        // Only Back is clicked, so seeks must hold exactly one Back; a Forward entry would mean
        // the wrong button carries that label.
        click(nodes.getValue("Back 30 seconds"))
        click(nodes.getValue("Play or pause"))

        assertEquals(listOf(SeekDirection.Back), seeks)
        assertEquals(1, playPauses)
    }

    @Test
    fun `an ad shows no seek bar and no seeks`() {
        // Only isPlayingAd changes, so the missing seek bar and seek buttons follow from the ad
        // flag alone.
        val nodes = show(episode.copy(isPlayingAd = true))
        assertTrue(nodes.keys.toString(), "Ad playing" in nodes.keys && "Play or pause" in nodes.keys)
        // The failure message lists every key found, which shows what the screen exposed instead.
        assertFalse(nodes.keys.toString(), nodes.keys.any { it in listOf("10:00", "Back 30 seconds", "Forward 30 seconds") })
    }

    @Test
    fun `a live channel gets the live bar and no seeks`() {
        val nodes = show(episode.copy(isSimulcast = true))
        // The live bar's remaining and played time, always with hours.
        assertTrue(nodes.keys.toString(), nodes.keys.containsAll(listOf("0:20:00", "0:10:00")))
        // The live bar's times are present while both 30-second seek labels are absent.
        assertFalse(nodes.keys.toString(), nodes.keys.any { it in listOf("Back 30 seconds", "Forward 30 seconds") })
    }

    /**
     * Returns every text, content description and state description in the rendered screen, each
     * mapped to the node that holds it.
     */
    private fun show(
        state: CastScreenState,
        onPlayPause: () -> Unit = {},
        onSeekDirection: (SeekDirection) -> Unit = {},
    ): Map<String, SemanticsNode> {
        // setup() takes the activity through create, start and resume before any content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The cast button needs the main screen's theme (an opaque primary colour), as in the app.
        activity.setTheme(R.style.Theme_Itvx_Main)
        activity.setContent {
            ItvTheme {
                // Subtitles, audio description, back and position seeks are no-ops; no test here
                // asserts on them.
                CastScreen(state, onPlayPause, onSeek = { _, _ -> }, onSeekDirection, onSubtitles = {}, onAudioDescription = {}, onBack = {})
            }
        }
        // Advancing the paused main looper by a second lets composition, layout and queued effects
        // run before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The content view's first child is the view that setContent added, and its first child is
        // the root that implements RootForTest.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // The unmerged tree keeps each text on its own node, rather than folding it into a
        // clickable parent.
        val root = (composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        val nodes = mutableMapOf<String, SemanticsNode>()
        fun collect(node: SemanticsNode) {
            // A string that appears twice maps to the last node visited in this depth-first walk.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { nodes[it.text] = node }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { nodes[it] = node }
            // The seek bar's spoken state is collected here, which is how "10:00" becomes a key.
            node.config.getOrNull(SemanticsProperties.StateDescription)?.let { nodes[it] = node }
            node.children.forEach(::collect)
        }
        collect(root)
        return nodes
    }

    /**
     * Walks from the node up through its parents to the first one with an OnClick action. first
     * throws if no ancestor is clickable. Idling afterwards runs the posted work, so callbacks
     * have fired before the asserts.
     */
    private fun click(node: SemanticsNode) {
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
