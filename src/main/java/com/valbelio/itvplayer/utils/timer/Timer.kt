/*
 * Contract for a start/stop timer, with its IDLE or RUNNING state.
 */
package com.valbelio.itvplayer.utils.timer

interface Timer {
    fun start(callback: () -> Unit)
    fun stop()

    enum class State {
        IDLE,
        RUNNING
    }
}
