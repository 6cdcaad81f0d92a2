/*
 * Registers five user journey trackers with the registrar, each keyed by its service identifier,
 * then marks three of them active. Cpt, Adserved and Ace are always made active here. Ga4 and
 * AppsFlyer are registered but never activated by this class; TrackingServicesReviewerImpl sets
 * them active or inactive.
 */
package com.valbelio.itvplayer.app.tracking

import com.valbelio.itvplayer.app.tracking.ace.AceUserJourneyTracker
import com.valbelio.itvplayer.appsflyer.AppsFlyerUserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.AdservedUserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.UserTrackerRegistrar
import com.valbelio.itvplayer.core.domain.features.tracking.UserTrackerServiceIdentifier
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsUserJourneyTracker
import com.valbelio.itvplayer.services.cpt.CptUserJourneyTracker

import javax.inject.Inject

internal class UserJourneyTrackerInitializerImpl @Inject constructor(
    userJourneyTrackerRegistrar: UserTrackerRegistrar,
    cptUserJourneyTracker: CptUserJourneyTracker,
    googleAnalyticsTracker: GoogleAnalyticsUserJourneyTracker,
    adservedTracker: AdservedUserJourneyTracker,
    aceTracker: AceUserJourneyTracker,
    appsFlyerTracker: AppsFlyerUserJourneyTracker,
) : UserJourneyTrackerInitializer {

    private val userTrackerRegistrar = userJourneyTrackerRegistrar
    /**
     * mapOf keeps one tracker for each identifier; if a key were repeated, the last entry would
     * win.
     */
    private val journeyTrackers: Map<UserTrackerServiceIdentifier, UserJourneyTracker> = mapOf(
        UserTrackerServiceIdentifier.Cpt to cptUserJourneyTracker,
        UserTrackerServiceIdentifier.Ga4 to googleAnalyticsTracker,
        UserTrackerServiceIdentifier.Adserved to adservedTracker,
        UserTrackerServiceIdentifier.Ace to aceTracker,
        UserTrackerServiceIdentifier.AppsFlyer to appsFlyerTracker
    )

    override fun initialize() {
        // Registration comes first, so each identifier that is set active below already has a
        // tracker in the map that the registrar received.
        userTrackerRegistrar.register(journeyTrackers)
        userTrackerRegistrar.setActive(UserTrackerServiceIdentifier.Cpt)
        userTrackerRegistrar.setActive(UserTrackerServiceIdentifier.Adserved)
        userTrackerRegistrar.setActive(UserTrackerServiceIdentifier.Ace)
    }
}
