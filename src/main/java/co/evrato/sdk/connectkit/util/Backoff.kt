/*
 * Tracks a retry delay that starts at 500, grows by a factor of 1.5 on each failure up to 10000,
 * and returns to 500 on reset or success.
 */
package co.evrato.sdk.connectkit.util

import kotlin.math.min

class Backoff {

    companion object {
        const val initialDelay = 500L
        const val multiplier = 1.5f
        const val maxDelay = 10000L
    }

    private var currentDelay = initialDelay

    fun getBackoff(): Long = currentDelay

    fun reset() {
        currentDelay = initialDelay
    }

    // Grows the delay geometrically, capped at maxDelay.
    fun trackFailure() {
        // For example, 500 becomes 750 and then 1125; the float product is truncated back to Long.
        currentDelay = min(currentDelay * multiplier, maxDelay.toFloat()).toLong()
    }

    fun trackSuccess() {
        currentDelay = initialDelay
    }
}
