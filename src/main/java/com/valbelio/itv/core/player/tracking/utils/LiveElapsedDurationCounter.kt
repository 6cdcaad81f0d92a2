package com.valbelio.itv.core.player.tracking.utils

interface LiveElapsedDurationCounter {
    /**
     * Starts the elapsed time counter.
     */
    fun play()

    /**
     * Stops the elapsed time counter.
     */
    fun pause()

    /**
     * Clears elapsed time to zero.
     */
    fun clear()

    /**
     * Accumulated while playing. Reset to zero by clear().
     */
    val elapsedTime: Long
}
