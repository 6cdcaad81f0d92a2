/*
 * Single-method contract for a setup step that is run by calling initialize().
 */
package com.valbelio.itvplayer.app.tracking

interface UserJourneyTrackerInitializer {
    fun initialize()
}
