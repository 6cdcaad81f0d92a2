/*
 * Records an Evrato error: its transaction id, message and optional stack trace.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class EvratoErrorEvent(
    val transactionId: String,
    val errorMessage: String,
    val errorStack: String?,
) : EvratoMatchCentreUserJourneyEvent()
