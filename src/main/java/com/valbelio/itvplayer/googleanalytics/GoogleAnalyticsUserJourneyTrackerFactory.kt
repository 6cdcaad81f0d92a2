/*
 * Builds Google Analytics user journey trackers from a screen event mapper, a user journey event
 * mapper and an analytics wrapper, all given to the constructor.
 */
package com.valbelio.itvplayer.googleanalytics

import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.UserJourneyTrackerFactory
import com.valbelio.itvplayer.googleanalytics.mappers.ScreenEventMapper
import com.valbelio.itvplayer.googleanalytics.mappers.UserJourneyEventMapper
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapper

class GoogleAnalyticsUserJourneyTrackerFactory(
    private val screenEventMapper: ScreenEventMapper,
    private val userJourneyEventMapper: UserJourneyEventMapper,
    private val googleAnalyticsWrapper: GoogleAnalyticsWrapper
) : UserJourneyTrackerFactory {

    /**
     * Each call returns a new tracker, but every tracker from one factory shares the same mapper
     * and wrapper instances.
     */
    override fun create(): UserJourneyTracker = GoogleAnalyticsUserJourneyTracker(
        screenEventMapper,
        userJourneyEventMapper,
        googleAnalyticsWrapper
    )
}
