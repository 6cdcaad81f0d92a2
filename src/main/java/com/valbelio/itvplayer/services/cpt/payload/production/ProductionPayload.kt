package com.valbelio.itvplayer.services.cpt.payload.production

import com.google.gson.annotations.SerializedName

/**
 * Normalized representation of the production section for [CptElementEvent] and [CptScreenEvent]
 */
data class ProductionPayload(
    @SerializedName(value = "id") val productionId: String,
    @SerializedName(value = "episode_id") val episodeId: String?,
    @SerializedName(value = "programme_id") val programmeId: String?
)
