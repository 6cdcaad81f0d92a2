/*
 * Contract for a delayed callback that can be restarted; set the action before restarting.
 */
package com.valbelio.itvplayer.ui.player

interface PlayerTimer {
    fun restart()

    fun stop()

    fun setAction(callback: () -> Unit)

    fun setDelay(delayMillis: Long)
}
