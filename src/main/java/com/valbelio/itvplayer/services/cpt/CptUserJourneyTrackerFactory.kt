package com.valbelio.itvplayer.services.cpt

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.UserJourneyTrackerFactory
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.services.cpt.api.CptApiFactory
import com.valbelio.itvplayer.services.cpt.mappers.ElementEventMapperImpl
import com.valbelio.itvplayer.services.cpt.mappers.ScreenEventMapperImpl
import com.valbelio.itvplayer.services.cpt.payload.EventPayloadFactory

/**
 * User journey tracker factory for CPT, returned tracker will be configured to
 * send CPT compliant events.
 *
 * @param cptApiFactory a CPT API.
 * @param eventPayloadFactory a [EventPayloadFactory].
 * @param schedulersApplier a [SchedulersApplier].
 * @param applicationProperties a [ApplicationProperties].
 */
class CptUserJourneyTrackerFactory(
    private val cptApiFactory: CptApiFactory,
    private val eventPayloadFactory: EventPayloadFactory,
    private val schedulersApplier: SchedulersApplier,
    private val applicationProperties: ApplicationProperties
) : UserJourneyTrackerFactory {

    /**
     * Each call builds a tracker with its own new screen and element mappers, while the API
     * factory, payload factory, schedulers and properties passed in are shared by every tracker
     * this factory returns.
     */
    override fun create(): UserJourneyTracker {
        return CptUserJourneyTracker(
            cptApiFactory,
            eventPayloadFactory,
            schedulersApplier,
            ScreenEventMapperImpl(),
            ElementEventMapperImpl(),
            applicationProperties
        )
    }
}
