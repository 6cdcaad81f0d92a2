/*
 * Lets callers build a UserJourneyTracker without naming its concrete class.
 */
package com.valbelio.itvplayer.features.tracking

interface UserJourneyTrackerFactory {
    fun create(): UserJourneyTracker
}
