/*
 * Contract for a callback that fires after a delay and whose countdown can be cancelled or
 * restarted.
 */
package com.valbelio.itvplayer.ui.player

interface PlayerAnimationTimer {
    fun setAction(callback: () -> Unit)
    fun stop()
    fun reset()
}
