package com.valbelio.itvplayer.features.tracking

/**
 * A TrackerFactory implementation that actually uses multiple TrackerFactories.
 */

open class CombinedUserJourneyTrackerFactory : UserJourneyTrackerFactory {
    /**
     * The list of UserJourneyTrackerFactories that form the basis of this combined tracker.
     */

    private val userJourneyTrackerFactories = mutableListOf<UserJourneyTrackerFactory>()

    /**
     * Register a new UserJourneyTrackerFactory.
     */

    fun register(userJourneyTrackerFactory: UserJourneyTrackerFactory) {
        // Only factories registered before a create() call contribute to that tracker.
        userJourneyTrackerFactories.add(userJourneyTrackerFactory)
    }

    override fun create(): UserJourneyTracker {
        // Inside apply, register resolves to the new tracker's register first. Every call builds
        // fresh trackers in registration order, and the combined tracker is empty when no factory
        // is registered.
        return CombinedUserJourneyTracker().apply {
            userJourneyTrackerFactories.forEach {
                register(it.create())
            }
        }
    }
}
