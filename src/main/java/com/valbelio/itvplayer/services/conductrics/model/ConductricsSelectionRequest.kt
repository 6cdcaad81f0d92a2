package com.valbelio.itvplayer.services.conductrics.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a selection request (A/B test decision agent) as expected by the Conductrics API.
 *
 * @param agentId Id of the decision agent you want to receive back a selection for;
 * @param excluded Optional list of excluded choices
 */
data class ConductricsSelectionRequest(
    @SerializedName("a") val agentId: String,
    @SerializedName("x") val excluded: List<String>? = null
) : ConductricsRequest
