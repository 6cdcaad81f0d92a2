package com.valbelio.itvplayer.services.cpt.payload.element

/**
 * Normalized representation of the element section for a [CptElementEvent]
 */
data class ElementPayload(
    val name: String,
    val type: String?,
    val destination: String?
)
