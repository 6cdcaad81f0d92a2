/*
 * Runs the stored callback once, 3000 ms after the latest reset(), through a Handler tied to the
 * creating thread's looper. Call setAction first, because stop and reset do nothing while no
 * action is set.
 */
package com.valbelio.itvplayer.ui.player

import android.os.Handler

class PlayerAnimationTimerImpl : PlayerAnimationTimer {

    private val HIDE_DELAY = 3000L
    private var hideControlsRunnable: Runnable? = null
    private val handler = Handler()

    override fun setAction(callback: () -> Unit) {
        hideControlsRunnable = Runnable { callback() }
    }

    override fun stop() {
        hideControlsRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun reset() {
        hideControlsRunnable?.let {
            handler.removeCallbacks(it)
            // Removing before posting keeps a single pending run, so each reset pushes the
            // deadline back instead of queuing a second call.
            handler.postDelayed(it, HIDE_DELAY)
        }
    }
}
