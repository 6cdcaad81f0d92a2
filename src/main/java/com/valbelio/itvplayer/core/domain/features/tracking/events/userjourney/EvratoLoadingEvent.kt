/*
 * Marks an Evrato loading step, identified only by its transaction id.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class EvratoLoadingEvent(
    val transactionId: String,
) : EvratoMatchCentreUserJourneyEvent()
