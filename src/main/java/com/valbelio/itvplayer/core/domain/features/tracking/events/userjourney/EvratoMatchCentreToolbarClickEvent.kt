/*
 * Reports a match centre toolbar button click, with optional episode and match details.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class EvratoMatchCentreToolbarClickEvent(
    val buttonName: String,
    val episodeCcid: String?,
    val matchName: String?,
) : EvratoMatchCentreUserJourneyEvent()
