package com.valbelio.itvplayer.utils.timer

interface PausableTimer : Timer {
    fun pause() // Stop without reset
    /**
     * Restarts with the callback from the last start call.
     */
    fun resume()
}
