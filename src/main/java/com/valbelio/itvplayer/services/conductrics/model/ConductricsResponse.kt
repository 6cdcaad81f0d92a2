package com.valbelio.itvplayer.services.conductrics.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the entire response from an API call. Only [data] contains useful information here
 *
 * [ConductricsResponseData] holds all the event, traits and selection information from the Conductrics API
 */
data class ConductricsResponse(
    @SerializedName("status") val status: Number,
    @SerializedName("data") val data: ConductricsResponseData
)
