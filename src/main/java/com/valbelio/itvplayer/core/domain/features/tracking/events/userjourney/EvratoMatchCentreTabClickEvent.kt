/*
 * Reports a match centre tab click; the tab container may be null.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class EvratoMatchCentreTabClickEvent(
    val tabContainer: String?,
) : EvratoMatchCentreUserJourneyEvent()
