package com.valbelio.itvplayer.services.cpt.payload.form

/**
 * Normalized representation of the form section for a [CptFormEvent]
 */
data class FormPayload(
    val id: String?,
    val name: String?,
    val category: String?
)
