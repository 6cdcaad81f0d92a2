/*
 * Converts a swipe's distance and velocity into a duration in milliseconds.
 */
package com.valbelio.itvplayer.ui.player

interface SwipeToTimeConverter {
    fun convertToMs(distance: Int, velocity: Int): Int
}
