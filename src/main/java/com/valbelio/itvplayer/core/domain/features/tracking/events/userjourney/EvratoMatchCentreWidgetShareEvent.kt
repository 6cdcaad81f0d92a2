/*
 * Reports sharing a match centre widget; it has the same fields as the click event, and buttonName
 * is the only one not overriding the base.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class EvratoMatchCentreWidgetShareEvent(
    override val elementCategory: String,
    override val elementType: String,
    override val elementId: String,
    override val moduleName: String,
    val buttonName: String?,
    override val episodeCcid: String?,
    override val matchName: String?,
) : EvratoMatchCentreWidgetEvent()
