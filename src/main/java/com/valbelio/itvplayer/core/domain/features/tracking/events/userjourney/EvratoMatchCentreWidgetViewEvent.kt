/*
 * Records a view of the match centre widget, with the same element fields as the submit event but
 * no button.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class EvratoMatchCentreWidgetViewEvent(
    override val elementCategory: String,
    override val elementType: String,
    override val elementId: String,
    override val moduleName: String,
    override val episodeCcid: String?,
    override val matchName: String?
) : EvratoMatchCentreWidgetEvent()
