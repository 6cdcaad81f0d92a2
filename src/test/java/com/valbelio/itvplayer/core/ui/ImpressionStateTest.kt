/*
 * Drives DefaultImpressionState with reported element positions and checks when a key is emitted
 * as seen. A collector in the lifecycle's coroutine scope records each emitted key, and
 * Robolectric's main-looper clock is stepped to the millisecond to cross the one-second visibility
 * timer.
 */
package com.valbelio.itvplayer.core.ui

import android.os.Looper
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.coroutineScope
import com.valbelio.itvplayer.core.ui.tracking.DefaultImpressionState
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImpressionStateTest {

    private val owner = object : LifecycleOwner {
        // createUnsafe skips the main-thread checks, so the test can set lifecycle states
        // directly.
        override val lifecycle = LifecycleRegistry.createUnsafe(this)
    }
    private val state = DefaultImpressionState(owner.lifecycle)
    private val seen = mutableListOf<Any>()
    private val screen = Rect(0f, 0f, 1000f, 2000f)
    private val size = IntSize(400, 200)

    init {
        // The lifecycle starts RESUMED so timers can run; the last case drops it to STARTED.
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        owner.lifecycle.coroutineScope.launch { state.impressFlow.collect { seen.add(it) } }
    }

    /**
     * Reports a 400x200 element whose top edge sits at the given y on a 1000x2000 screen.
     */
    private fun report(key: String, top: Float) =
        state.onLayoutCoordinatesChange(key, size, Rect(0f, top, 400f, top + 200f), screen)

    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun `an element half on screen for a second is seen once until the sent items are cleared`() {
        // With its top at 1900, 100 of the element's 200 pixels lie inside the 2000-high screen.
        report("tile", top = 1900f) // exactly half inside the screen
        advance(999)
        assertEquals(emptyList<Any>(), seen)
        report("tile", top = 1800f) // still counting from the first report
        advance(1)
        assertEquals(listOf("tile"), seen)

        report("tile", top = 0f)
        // A key that has already been sent is not emitted again, however long it stays visible.
        advance(2000)
        assertEquals(listOf("tile"), seen)

        // Clearing the sent keys lets the same key count again after a new full second.
        state.clearSentItems()
        report("tile", top = 0f)
        advance(1000)
        assertEquals(listOf("tile", "tile"), seen)
    }

    @Test
    fun `an element mostly off screen, scrolled away or paused before the second is not seen`() {
        // With its top at 1901 only 99 of the 200 pixels are visible, just under half, so this key
        // is not seen.
        report("offscreen", top = 1901f)
        report("scrolled", top = 0f)
        report("disposed", top = 0f)
        advance(500)
        // Moving fully off screen and disposing both cancel a timer that was already 500 ms in.
        report("scrolled", top = 2500f)
        state.onDispose("disposed")
        advance(1000)
        assertEquals(emptyList<Any>(), seen)

        report("paused", top = 0f)
        // Dropping to STARTED stops the pending impression from firing.
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        advance(1000)
        assertEquals(emptyList<Any>(), seen)
    }
}
