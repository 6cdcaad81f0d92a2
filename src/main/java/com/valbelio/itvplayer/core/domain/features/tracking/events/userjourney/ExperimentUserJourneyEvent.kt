package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * Data class representing a user journey during an AB experiment.
 */
data class ExperimentUserJourneyEvent(
    val experimentName: String,
    val variantName: String
) : UserJourneyEvent()
