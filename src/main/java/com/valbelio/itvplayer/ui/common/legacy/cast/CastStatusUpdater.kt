/*
 * Polls the current cast session for a fresh media status every five seconds, with the timer
 * starting as soon as the object is constructed.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast

import com.valbelio.itvplayer.utils.timer.TimerFactory
import java.util.concurrent.TimeUnit

class CastStatusUpdater(
    private val castContext: CastContext,
    private val timerFactory: TimerFactory,
) {

    init {
        startTimer()
    }

    private fun startTimer() {
        timerFactory.interval(STATUS_TIMER_INTERVAL_MS).start { requestStatusUpdate() }
    }

    /**
     * The !! calls throw when there is no session or media client; catching that exception skips
     * the tick so it never reaches the timer callback.
     */
    private fun requestStatusUpdate() {
        try {
            castContext.currentCastSession!!.mediaClient!!.requestStatus()
        } catch (e: NullPointerException) {
            // No active session or media client; skip this tick
        }
    }

    companion object {
        /**
         * 5 seconds converts to 5000 ms.
         */
        private val STATUS_TIMER_INTERVAL_MS = TimeUnit.SECONDS.toMillis(5L)
    }
}
