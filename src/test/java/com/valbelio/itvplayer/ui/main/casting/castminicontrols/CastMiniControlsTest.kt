/*
 * Renders CastMiniControls under ItvTheme and checks its labels and which buttons it offers for
 * three cases: an episode on a landscape screen, a live channel, and a phone held upright. show
 * returns the activity after the main looper has run for a second. nodes then reads texts and
 * content descriptions from the unmerged semantics tree into a map. click invokes the nearest
 * clickable ancestor and idles the looper, so the recorded callbacks can be asserted. Each test
 * sets its own screen qualifiers, because the class-level Config sets none.
 */
package com.valbelio.itvplayer.ui.main.casting.castminicontrols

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

/** The mini cast controller the main screen shows while a programme plays on a TV. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CastMiniControlsTest {

    /**
     * contentMeta is joined with the receiver caption, giving "S1 E1 • Casting to Living Room" as
     * the first test expects.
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
    @Config(qualifiers = "w800dp-h360dp-land")
    fun `it names the programme and the TV, and its buttons go to the cast session`() {
        val seeks = mutableListOf<SeekDirection>()
        var playPauses = 0
        // This composable's seek callback takes a SeekDirection directly, and the test records
        // each one in order.
        val activity = show(episode, onPlayPause = { playPauses++ }, onSeek = { seeks += it })

        val nodes = nodes(activity)
        assertTrue(nodes.keys.toString(), nodes.keys.containsAll(listOf("Vera", "S1 E1 • Casting to Living Room")))
        click(nodes.getValue("Play or pause"))
        // Forward is clicked before Back, so the list must read Forward then Back; swapped
        // handlers would reverse it.
        click(nodes.getValue("Forward 30 seconds"))
        click(nodes.getValue("Back 30 seconds"))

        assertEquals(1, playPauses)
        assertEquals(listOf(SeekDirection.Forward, SeekDirection.Back), seeks)
    }

    @Test
    @Config(qualifiers = "w800dp-h360dp-land")
    fun `live content has no seek buttons`() {
        // With contentMeta emptied, the caption is expected to be "Casting to Living Room" alone,
        // with no separator.
        val nodes = nodes(show(episode.copy(isSimulcast = true, contentMeta = "")))
        assertTrue(nodes.keys.toString(), "Casting to Living Room" in nodes.keys && "Play or pause" in nodes.keys)
        assertFalse(nodes.keys.toString(), "Forward 30 seconds" in nodes.keys || "Back 30 seconds" in nodes.keys)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-port")
    fun `a phone held upright has no seek buttons`() {
        // The state is unchanged from the landscape test, so the absent seek buttons follow from
        // the portrait qualifiers alone.
        val nodes = nodes(show(episode))
        assertTrue(nodes.keys.toString(), "Play or pause" in nodes.keys)
        assertFalse(nodes.keys.toString(), "Forward 30 seconds" in nodes.keys || "Back 30 seconds" in nodes.keys)
    }

    /**
     * Sets the content, runs the main looper for a second so the first frame is composed, and
     * hands back the activity for nodes.
     */
    private fun show(
        state: CastScreenState,
        onPlayPause: () -> Unit = {},
        onSeek: (SeekDirection) -> Unit = {},
    ): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The controls' own click is a no-op here; no test asserts on it.
        activity.setContent { ItvTheme { CastMiniControls(state, onPlayPause, onSeek, onClick = {}) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /**
     * Finds the closest ancestor with OnClick (first throws if none), runs it, then idles so the
     * callbacks have run.
     */
    private fun click(node: SemanticsNode) {
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Each text and content description on screen, with the node that holds it. */
    private fun nodes(activity: ComponentActivity): Map<String, SemanticsNode> {
        // The content view's first child comes from setContent, and its first child is the
        // RootForTest whose semantics are read.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        val nodes = mutableMapOf<String, SemanticsNode>()
        fun collect(node: SemanticsNode) {
            // A repeated string keeps the last node visited in depth-first order.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { nodes[it.text] = node }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { nodes[it] = node }
            node.children.forEach(::collect)
        }
        collect(root)
        return nodes
    }
}
