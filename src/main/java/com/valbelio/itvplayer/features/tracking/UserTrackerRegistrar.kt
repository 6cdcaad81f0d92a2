package com.valbelio.itvplayer.features.tracking

/**
 * Each method can be called with no trackers, which passes an empty array.
 */
interface UserTrackerRegistrar {

    /**
     * Register one or more of the trackers to this [CombinedUserJourneyTracker] instance so the
     * tracker events are also sent to the trackers.
     */
    fun register(vararg userJourneyTrackers: UserJourneyTracker)

    /**
     * Unregisters one or more of the trackers to this [CombinedUserJourneyTracker] instance so the
     * tracker events are not sent to such trackers.
     */
    fun unregister(vararg userJourneyTrackers: UserJourneyTracker)
}
