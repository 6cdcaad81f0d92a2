package com.valbelio.itvplayer.services.conductrics.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a Conductrics API response item, *i.e.* the agent, concrete choice made by the agent,
 * the policy (running) and the metadata passed by the agent
 *
 * @param agentId ID of the agent
 * @param choice Concrete choice made by selection agent
 * @param policy Policy running
 * @param metaData Metadata data points (variables)
 */
data class ConductricsResponseItem(
    @SerializedName("a") val agentId: String,
    @SerializedName("c") val choice: String,
    @SerializedName("p") val policy: String,
    @SerializedName("md") val metaData: ConductricsMetaData
)
