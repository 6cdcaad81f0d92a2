/*
 * Checks that the tracking module's combined user-journey tracker forwards events only to trackers
 * whose service is active. The registrar and the sending tracker are both built on one combined
 * instance, so activation through the registrar decides what the tracker's sends reach. Recording
 * trackers keep events and lifecycle markers in one list, so their order is checked too.
 */
package com.valbelio.itvplayer.core.domain.features.tracking

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.HomeScreenOpenedEvent.MainHomeScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class CombinedUserJourneyTrackerTest {

    /**
     * Events and the registered and unregistered markers go into the same list, so one assertion
     * checks both what arrived and in what order.
     */
    private class RecordingTracker : UserJourneyTracker {
        val received = mutableListOf<Any>()
        override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) {
            received += screenOpenedEvent
        }
        override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) {
            received += userJourneyEvent
        }
        override fun onTrackerRegistered() {
            received += "registered"
        }
        override fun onTrackerUnregistered() {
            received += "unregistered"
        }
    }

    @Test
    fun `only trackers of active services get the events`() {
        val module = TrackingModule()
        val combined = module.provideCombinedUserJourneyTracker()
        // The registrar and the tracker wrap the same combined instance, which is why setActive
        // below affects the events sent.
        val registrar = module.provideUserTrackerRegistrar(combined)
        val tracker = module.provideUserJourneyTracker(combined)
        val cpt = RecordingTracker()
        val ga4 = RecordingTracker()

        registrar.register(mapOf(UserTrackerServiceIdentifier.Cpt to cpt, UserTrackerServiceIdentifier.Ga4 to ga4))
        registrar.setActive(UserTrackerServiceIdentifier.Cpt)
        // AppsFlyer has no tracker in the registered map. Activating it has no visible effect and
        // does not throw.
        registrar.setActive(UserTrackerServiceIdentifier.AppsFlyer)
        // Only Cpt is active, so only Cpt receives this first event.
        tracker.sendScreenOpenedEvent(MainHomeScreenOpenedEvent)

        registrar.setActive(UserTrackerServiceIdentifier.Ga4)
        // Ga4 is set active a second time, yet its list shows a single registered marker.
        registrar.setActive(UserTrackerServiceIdentifier.Ga4)
        tracker.sendScreenOpenedEvent(MainHomeScreenOpenedEvent)
        registrar.setInactive(UserTrackerServiceIdentifier.Ga4)
        // After Ga4 is set inactive it gets the unregistered marker, and this third event reaches
        // only Cpt.
        tracker.sendScreenOpenedEvent(MainHomeScreenOpenedEvent)

        // Cpt received all three events. Ga4 received only the second event, sent while it was
        // active.
        assertEquals(listOf("registered", MainHomeScreenOpenedEvent, MainHomeScreenOpenedEvent, MainHomeScreenOpenedEvent), cpt.received)
        assertEquals(listOf("registered", MainHomeScreenOpenedEvent, "unregistered"), ga4.received)
    }
}
