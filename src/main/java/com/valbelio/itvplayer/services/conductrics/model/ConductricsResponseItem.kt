package com.valbelio.itvplayer.services.conductrics.model

import j20.b_2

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
    @b_2("a") val agentId: String,
    @b_2("c") val choice: String,
    @b_2("p") val policy: String,
    @b_2("md") val metaData: ConductricsMetaData
)
