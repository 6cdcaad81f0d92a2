package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.services.cpt.payload.element.ElementPayload

/**
 * A screen the user opened: type is the screen's section and name the screen itself (sent as
 * "androidhub.<type>.<name>"). Load events carry the lists they loaded, and a screen may carry the
 * element that led to it.
 */
open class CptScreenEvent(
    val type: String,
    val name: String,
    val elements: List<CptListLoadEvent>? = null,
    val element: ElementPayload? = null,
) {
    constructor(type: String, name: String, element: ElementPayload) : this(type, name, null, element)
}
