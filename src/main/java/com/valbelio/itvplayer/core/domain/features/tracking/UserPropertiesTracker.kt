/*
 * Declares a single no-argument call for updating user properties.
 */
package com.valbelio.itvplayer.core.domain.features.tracking

interface UserPropertiesTracker {
    fun updateProperties()
}
