/*
 * Reports a click on a match centre widget; buttonName is its only own field, and the rest
 * override the base widget event.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class EvratoMatchCentreWidgetClickEvent(
    override val elementCategory: String,
    override val elementType: String,
    override val elementId: String,
    override val moduleName: String,
    val buttonName: String?,
    override val episodeCcid: String?,
    override val matchName: String?,
) : EvratoMatchCentreWidgetEvent()
