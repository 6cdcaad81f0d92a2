/*
 * Carries one non-null transaction identifier for a match centre success event.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class EvratoSuccessEvent(val transactionId: String) : EvratoMatchCentreUserJourneyEvent()
