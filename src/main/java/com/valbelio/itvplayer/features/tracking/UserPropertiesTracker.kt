package com.valbelio.itvplayer.features.tracking

/**
 * Not a UserJourneyTracker, so the registrar cannot take it on its own.
 */
interface UserPropertiesTracker {

    /**
     * Triggers update of user properties.
     */
    fun updateProperties()
}
