/*
 * Checks that DebugLog, once initialized with a CombinedLogger, hands each entry to every logger
 * registered on it in the same order. It also checks how an error entry with and without a
 * throwable is passed on.
 */
package com.valbelio.itvplayer.core.domain.infrastructure.logging

import org.junit.Assert.assertEquals
import org.junit.Test

class LoggingTest {

    private class Recorder : Logger {
        val entries = mutableListOf<String>()
        override fun v(tag: String, message: String) { entries += "v $tag $message" }
        override fun i(tag: String, message: String) { entries += "i $tag $message" }
        override fun w(tag: String, message: String) { entries += "w $tag $message" }
        override fun d(tag: String, message: String) { entries += "d $tag $message" }
        override fun e(tag: String, message: String) { entries += "e $tag $message" }
        override fun e(tag: String, message: String, throwable: Throwable?) {
            // A null throwable here would add the text null, so the expected entries show which
            // overload each call reached.
            entries += "e $tag $message ${throwable?.message}"
        }
        override fun setData(key: String, value: Any?) { entries += "data $key $value" }
    }

    @Test
    fun `DebugLog hands entries to every logger registered on the combined logger`() {
        val combined = CombinedLogger()
        val first = Recorder()
        val second = Recorder()
        // Both recorders are registered in one call, and both must end with identical lists.
        combined.register(first, second)
        DebugLog.initialize(combined)

        DebugLog.d("Tag", "hello")
        DebugLog.e("Tag", "failed", IllegalStateException("boom"))
        DebugLog.e("Tag", "no cause", null)

        // The null-throwable call yields "e Tag no cause" with no trailing null, so it reaches the
        // two-argument e, not this three-argument one with null.
        val expected = listOf("d Tag hello", "e Tag failed boom", "e Tag no cause")
        assertEquals(expected, first.entries)
        assertEquals(expected, second.entries)
    }
}
