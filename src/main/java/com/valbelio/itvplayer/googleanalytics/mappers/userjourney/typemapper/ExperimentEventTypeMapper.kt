package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ExperimentUserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.events.GaEvent

/**
 * Experiment exposures are reported to Amplitude (its wrapper's exposure events), not to Google
 * Analytics: no GA event is sent for them.
 */
class ExperimentEventTypeMapper : EventTypeMapper<ExperimentUserJourneyEvent> {

    override fun mapEvent(event: ExperimentUserJourneyEvent): GaEvent? = null
}
