package com.valbelio.itvplayer.services.cpt.payload.personalisation

/**
 * Normalized representation of the personalisation section for any [CptEvent]
 */
data class PersonalisationPayload(val recommendations: Boolean)
