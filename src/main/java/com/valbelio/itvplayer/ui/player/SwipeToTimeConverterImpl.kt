package com.valbelio.itvplayer.ui.player

import kotlin.math.abs

class SwipeToTimeConverterImpl : SwipeToTimeConverter {

    /**
     * Returns a positive integer of milliseconds depending on the [distance] & the [velocity] of a
     * horizontal swipe
     */
    override fun convertToMs(distance: Int, velocity: Int): Int {

        // Linear equation (y = mx) to normalise the returned value from this algorithm
        val yAxisIntercept = 0.0
        val gradient = 0.06845003933910307

        // Widened to Long before multiplying so distance * velocity cannot overflow Int, and abs
        // makes swipe direction irrelevant.
        val xValue = abs(distance).toLong() * abs(velocity)

        // Example: distance 100, velocity 1000 gives 100000 * 0.06845 ≈ 6845 ms. Double.toInt
        // clamps at Int.MAX_VALUE rather than wrapping.
        return (gradient * xValue + yAxisIntercept).toInt()
    }
}
