/*
 * Trackers are stored by register and receive events only while their service is active. setActive
 * and setInactive fire the tracker's registered or unregistered callback only on an actual change.
 * Sending copies the active trackers under the lock, then calls them outside it.
 */
package com.valbelio.itvplayer.core.domain.features.tracking

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent

/**
 * Sends every event on to each active registered tracker, and is itself a tracker so it fits
 * wherever one is expected.
 */
class CombinedUserJourneyTracker : UserJourneyTracker, UserTrackerRegistrar {

    private val registeredTrackers = mutableMapOf<UserTrackerServiceIdentifier, UserJourneyTracker>()

    /**
     * The linked set keeps activation order, which is the order in which events are delivered.
     */
    private val activeServices = linkedSetOf<UserTrackerServiceIdentifier>()

    @Synchronized
    override fun register(userJourneyTrackers: Map<UserTrackerServiceIdentifier, UserJourneyTracker>) {
        // putAll replaces a tracker already held under the same identifier, without calling the
        // old one's unregistered callback, even while it is active.
        registeredTrackers.putAll(userJourneyTrackers)
    }

    @Synchronized
    override fun setActive(identifier: UserTrackerServiceIdentifier) {
        val tracker = registeredTrackers[identifier] ?: return
        // add returns false for a service that is already active, so a repeated setActive does not
        // call onTrackerRegistered twice.
        if (activeServices.add(identifier)) {
            tracker.onTrackerRegistered()
        }
    }

    @Synchronized
    override fun setInactive(identifier: UserTrackerServiceIdentifier) {
        if (activeServices.remove(identifier)) {
            registeredTrackers[identifier]?.onTrackerUnregistered()
        }
    }

    override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) {
        activeTrackers().forEach { it.sendScreenOpenedEvent(screenOpenedEvent) }
    }

    override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) {
        activeTrackers().forEach { it.sendUserJourneyEvent(userJourneyEvent) }
    }

    @Synchronized
    private fun activeTrackers(): List<UserJourneyTracker> = activeServices.mapNotNull { registeredTrackers[it] }
}
