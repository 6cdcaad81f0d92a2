package com.valbelio.itvplayer.utils.timer

/**
 * Each call returns a new idle timer, and nothing runs until start is called.
 */
interface TimerFactory {
    /**
     * Timer which only executes once.
     */
    fun timeout(milliseconds: Long): Timer

    /**
     * Timer which will execute until cancelled.
     */
    fun interval(milliseconds: Long): Timer

    /**
     * Timer which will execute until cancelled.
     */
    fun pausableInterval(milliseconds: Long): PausableTimer
}
