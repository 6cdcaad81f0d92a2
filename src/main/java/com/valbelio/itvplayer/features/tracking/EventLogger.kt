/*
 * Declares a sink that records a single named event given as a string.
 */
package com.valbelio.itvplayer.features.tracking

interface EventLogger {
    fun logEvent(event: String)
}
