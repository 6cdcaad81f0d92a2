package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * A view of, or an action on, a widget of the Evrato match centre.
 */
sealed class EvratoMatchCentreWidgetEvent : EvratoMatchCentreUserJourneyEvent() {
    abstract val elementCategory: String
    abstract val elementType: String
    abstract val elementId: String
    abstract val moduleName: String
    abstract val episodeCcid: String?
    abstract val matchName: String?
}
