package com.valbelio.itvplayer.services.cpt.payload.platform

/**
 * Normalized representation of the platform section for any [CptEvent]
 */
data class PlatformPayload(val id: String, val version: String)
