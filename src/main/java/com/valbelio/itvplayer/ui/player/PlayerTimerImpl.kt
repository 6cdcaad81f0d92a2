/*
 * Runs one callback after a delay on a Handler. Restarting removes any pending run and posts it
 * again, so repeated restarts push the callback further back.
 */
package com.valbelio.itvplayer.ui.player

import android.os.Handler

class PlayerTimerImpl() : PlayerTimer {
    /**
     * The no-argument Handler binds to the looper of the thread that builds the timer, so
     * callbacks run on that thread.
     */
    private val handler = Handler()

    private var action: Runnable? = null

    /**
     * One second until setDelay is called; a new delay only takes effect at the next restart.
     */
    private var delay: Long = 1000L

    override fun restart() {
        // With no action set, both restart and stop do nothing.
        action?.let {
            handler.removeCallbacks(it)
            handler.postDelayed(it, delay)
        }
    }

    override fun stop() {
        action?.let { handler.removeCallbacks(it) }
    }

    override fun setAction(callback: () -> Unit) {
        this.action = Runnable { callback() }
    }

    override fun setDelay(delayMillis: Long) {
        this.delay = delayMillis
    }
}
