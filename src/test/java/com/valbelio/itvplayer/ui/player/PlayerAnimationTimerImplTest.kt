/*
 * Drives PlayerAnimationTimerImpl on Robolectric's paused main looper, moving virtual time with
 * idleFor so the three-second delay is measured to the millisecond.
 */
package com.valbelio.itvplayer.ui.player

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerAnimationTimerImplTest {

    @Test
    fun resetRunsTheActionOnceThreeSecondsAfterTheLatestResetAndStopCancelsIt() {
        val looper = shadowOf(Looper.getMainLooper())
        val timer = PlayerAnimationTimerImpl()
        timer.reset() // no action yet: nothing is posted
        var runs = 0
        timer.setAction { runs++ }

        timer.reset()
        looper.idleFor(Duration.ofMillis(2000))
        timer.reset()
        // At 4999 ms the first reset's delay has already passed, so zero runs shows that each
        // reset restarts the countdown.
        looper.idleFor(Duration.ofMillis(2999))
        assertEquals(0, runs)
        // This millisecond completes 3000 ms since the latest reset.
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(1, runs)

        timer.reset()
        timer.stop()
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(1, runs)
    }
}
