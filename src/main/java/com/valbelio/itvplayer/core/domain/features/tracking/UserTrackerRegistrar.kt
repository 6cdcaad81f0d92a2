package com.valbelio.itvplayer.core.domain.features.tracking

/**
 * Holds the user journey trackers by service, and switches which of them receive events.
 */
interface UserTrackerRegistrar {

    /**
     * Registers the trackers under their services. A registered tracker gets no events until its
     * service is set active.
     */
    fun register(userJourneyTrackers: Map<UserTrackerServiceIdentifier, UserJourneyTracker>)

    /**
     * Sends events to the tracker registered for [identifier] from now on.
     */
    fun setActive(identifier: UserTrackerServiceIdentifier)

    /**
     * Stops sending events to the tracker registered for [identifier].
     */
    fun setInactive(identifier: UserTrackerServiceIdentifier)
}
