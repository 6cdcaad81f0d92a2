/*
 * Holds one widget submit interaction as an immutable value compared by its field contents.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * Differs from the view event only by adding the nullable buttonName.
 */
data class EvratoMatchCentreWidgetSubmitEvent(
    override val elementCategory: String,
    override val elementType: String,
    override val elementId: String,
    override val moduleName: String,
    val buttonName: String?,
    override val episodeCcid: String?,
    override val matchName: String?
) : EvratoMatchCentreWidgetEvent()
