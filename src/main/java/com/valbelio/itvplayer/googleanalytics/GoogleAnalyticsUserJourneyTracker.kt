/*
 * Bridges the app's tracker interface to Google Analytics. Each screen or journey event goes
 * through its mapper and, when a mapped form comes back, on to the wrapper; registration calls
 * pass straight to the wrapper.
 */
package com.valbelio.itvplayer.googleanalytics

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.ScreenEventMapper
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.UserJourneyEventMapper
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapper

/**
 * Reports the screens and user journey events that have a Google Analytics form; the others are
 * dropped.
 */
class GoogleAnalyticsUserJourneyTracker(
    private val screenEventMapper: ScreenEventMapper,
    private val userJourneyEventMapper: UserJourneyEventMapper,
    private val googleAnalyticsWrapper: GoogleAnalyticsWrapper,
) : UserJourneyTracker {

    override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) {
        // A null result from the mapper means the screen has no GA form, and nothing is reported.
        screenEventMapper.map(screenOpenedEvent)?.let(googleAnalyticsWrapper::reportScreen)
    }

    override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) {
        // As with screens, an unmapped journey event is dropped without error.
        userJourneyEventMapper.map(userJourneyEvent)?.let(googleAnalyticsWrapper::reportEvent)
    }

    override fun onTrackerRegistered() {
        // Registration and unregistration change no state here; the wrapper does all the handling.
        googleAnalyticsWrapper.registered()
    }

    override fun onTrackerUnregistered() {
        googleAnalyticsWrapper.unregistered()
    }
}
