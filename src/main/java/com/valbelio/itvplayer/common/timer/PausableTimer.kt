package com.valbelio.itvplayer.common.timer

/**
 * A [Timer] that can also be paused and resumed.
 */
interface PausableTimer : Timer {
    /**
     * Pausing keeps the callback, so resume needs no new one.
     */
    fun pause()
    fun resume()
}
