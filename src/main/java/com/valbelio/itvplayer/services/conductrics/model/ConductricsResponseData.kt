package com.valbelio.itvplayer.services.conductrics.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the data returned in the API call (see [ConductricsResponse]).
 *
 * @param items All the selections and goals that occurred during current session;
 * @param selections All the selections local variables for current session, as key/value pairs;
 * @param traits All the traits for current session
 */
data class ConductricsResponseData(
    @SerializedName("items") val items: List<ConductricsResponseItem>,
    @SerializedName("sels") val selections: Map<String, String>,
    @SerializedName("traits") val traits: List<String>
)
