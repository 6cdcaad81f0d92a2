package com.valbelio.itvplayer.core.domain.features.tracking

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent

/**
 * Contracts for all user journey trackers.
 */
interface UserJourneyTracker {

    /**
     * Should dispatch the appropriate tracking information for the corresponding [ScreenOpenedEvent].
     */
    fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent)

    /**
     * Should dispatch the appropriate tracking information for the corresponding [UserJourneyEvent].
     */
    fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent)

    /**
     * [UserJourneyTracker]s may define special logic for the moment they are registered.
     */
    fun onTrackerRegistered() {}

    /**
     * [UserJourneyTracker]s may define special logic for the moment they are unregistered.
     */
    fun onTrackerUnregistered() {}
}
