/*
 * Renders the SeekBar composable in a Robolectric activity and checks it by pixels and by
 * simulated presses. One test draws the compose view into a bitmap and compares colours at
 * fractions of the bar's track as the loaded amount grows. The other emits a press and release
 * through a supplied MutableInteractionSource and records what onSeek receives. The test changes
 * the state in a mutableStateOf, and settle() has to run after each change so that recomposition
 * and drawing happen before a check.
 */
package com.valbelio.itv.core.player.bottombar.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.valbelio.itv.core.player.SeekSource
import com.valbelio.itv.core.player.bottombar.state.ScrubPreviewState
import com.valbelio.itv.core.player.bottombar.state.SeekBarState
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes view.draw paint real pixels into the bitmap; the fixed screen size
 * keeps the bar's width in pixels the same on every run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class, qualifiers = "w411dp-h891dp")
class SeekBarTest {

    /**
     * Each round sends snapshot apply notifications, so state writes reach compose, then runs the
     * main looper 50 ms ahead so frames are produced; repeating lets work queued by one round run
     * in the next.
     */
    private fun settle() = repeat(5) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    @Test
    fun `the loaded part of the bar grows as more of the programme is loaded`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // An hour-long programme at its start, its first ten minutes loaded.
        val state = mutableStateOf(SeekBarState(isAvailable = true, playhead = 0L, loaded = 600_000L, duration = 3_600_000L))
        activity.setContent {
            ItvTheme {
                SeekBar(
                    onInteraction = {},
                    onSeek = { _, _ -> },
                    onScrub = {},
                    onScrubStarted = {},
                    onAnnounce = {},
                    seekBarState = state.value,
                )
            }
        }
        settle()

        // The content frame's first child is the ComposeView, and its first child is the view
        // holding the compose root, which the cast below treats as RootForTest.
        val composeView = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        val bar = nodes((composeView as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        // The widest child of the bar node is taken as the track, the span along which the
        // fractions below are measured.
        val track = bar.children.maxBy { it.boundsInRoot.width }.boundsInRoot
        // The bar is the track's bottom 4 dp; the handle sits at its start, at the playhead.
        val y = (track.bottom - 2 * activity.resources.displayMetrics.density).toInt()
        // Draws the whole view into a new bitmap on each call and reads the pixel at that fraction
        // of the track; on a 1 000 px track starting at x = 20, 0.6 reads x = 620.
        fun colourAt(view: View, fraction: Float): Int {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap.getPixel((track.left + track.width * fraction).toInt(), y)
        }
        // Loaded is 600 000 / 3 600 000 ≈ 0.17 of the bar, so 0.1 is inside the loaded part and
        // 0.6 is outside it.
        assertNotEquals(colourAt(composeView, 0.1f), colourAt(composeView, 0.6f))

        // Playback goes on and fifty minutes are loaded: the loaded colour reaches past the bar's middle.
        state.value = state.value.copy(playhead = 60_000L, loaded = 3_000_000L)
        settle()

        // Now 3 000 000 / 3 600 000 ≈ 0.83 is loaded and the playhead at 60 000 sits at about
        // 0.017, so 0.1 and 0.6 both lie in the loaded, unplayed part while 0.95 lies beyond it.
        assertEquals(colourAt(composeView, 0.1f), colourAt(composeView, 0.6f))
        assertNotEquals(colourAt(composeView, 0.95f), colourAt(composeView, 0.6f))
    }

    @Test
    fun `a tap at the end of the bar seeks to the end of the latest duration, from the latest source`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val interactionSource = MutableInteractionSource()
        val seeks = mutableListOf<Pair<Long, SeekSource>>()
        val state = mutableStateOf(SeekBarState(isAvailable = true, duration = 3_600_000L))
        activity.setContent {
            ItvTheme {
                SeekBar(
                    interactionSource = interactionSource,
                    onInteraction = {},
                    onSeek = { position, source -> seeks += position to source },
                    onScrub = {},
                    onScrubStarted = {},
                    onAnnounce = {},
                    seekBarState = state.value,
                )
            }
        }
        settle()

        // The programme turns out to be two hours long and thumbnails become available.
        state.value = state.value.copy(duration = 7_200_000L, scrubPreviewState = ScrubPreviewState(isAvailable = true))
        settle()
        // An x of 100 000 px lies far past the bar's right end.
        val press = PressInteraction.Press(Offset(100_000f, 0f))
        interactionSource.tryEmit(press)
        interactionSource.tryEmit(PressInteraction.Release(press))
        settle()

        // The seek comes out at the end of the two-hour duration set after the first composition,
        // and its source is ThumbnailScrubbing, matching the scrubPreviewState set with that
        // duration.
        assertEquals(listOf(7_200_000L to SeekSource.ThumbnailScrubbing), seeks)
    }
}
