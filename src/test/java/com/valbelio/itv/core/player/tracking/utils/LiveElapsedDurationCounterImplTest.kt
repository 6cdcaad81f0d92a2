/*
 * Drives LiveElapsedDurationCounterImpl with a clock proxy whose now returns a mutable field,
 * stepping time by hand between play, pause and clear.
 */
package com.valbelio.itv.core.player.tracking.utils

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The live time PES reports counts only while playing, across pauses, until cleared.
 */
class LiveElapsedDurationCounterImplTest {

    private var now = 1_000L
    private val timeUtils = Proxy.newProxyInstance(TimeUtils::class.java.classLoader, arrayOf(TimeUtils::class.java)) { _, method, _ ->
        if (method.name == "now") now else null
    } as TimeUtils

    @Test
    fun `counts playing time across pauses until cleared`() {
        val counter = LiveElapsedDurationCounterImpl(timeUtils)
        // A repeated play or pause changes nothing: 3,000 plus 2,000 ms of playing gives 5,000,
        // and the 10,000 ms while paused adds nothing.
        counter.play()
        now += 3_000
        counter.play()
        now += 2_000
        counter.pause()
        now += 10_000
        counter.pause()
        assertEquals(5_000L, counter.elapsedTime)

        // Resuming adds 1,000 to reach 6,000.
        counter.play()
        now += 1_000
        assertEquals(6_000L, counter.elapsedTime)

        // Clear resets the total to zero but keeps counting while playing, giving 500.
        counter.clear()
        now += 500
        assertEquals(500L, counter.elapsedTime)
    }
}
