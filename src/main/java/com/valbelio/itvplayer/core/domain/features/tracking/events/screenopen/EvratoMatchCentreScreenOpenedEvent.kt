/*
 * Screen-opened event data holding a nullable episodeCcid and match name.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

data class EvratoMatchCentreScreenOpenedEvent(
    val episodeCcid: String?,
    val matchName: String?,
) : EvratoMatchCentreScreenEvent()
