package com.valbelio.itvplayer.utils.ongoingtimer

/**
 * Timer contract: start registers the callback for update signals; stop ends them.
 */
interface OngoingTimer {

    interface Callback {

        /**
         * Called when it is time for an update.
         */
        fun onTimeForUpdate()
    }

    /**
     * Starts the timer.
     *
     * @param callback The callback to notify when it is time for an update.
     */
    fun start(callback: Callback)

    /**
     * Stops the timer.
     */
    fun stop()
}
