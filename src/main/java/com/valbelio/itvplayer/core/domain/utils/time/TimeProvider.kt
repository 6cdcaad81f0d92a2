package com.valbelio.itvplayer.core.domain.utils.time

/**
 * Time Provider interface.
 */

interface TimeProvider {

    /**
     * Returns the time in milliseconds from the epoch.
     * @return the time in milliseconds
     */
    fun getTimeInMillis(): Long
}
