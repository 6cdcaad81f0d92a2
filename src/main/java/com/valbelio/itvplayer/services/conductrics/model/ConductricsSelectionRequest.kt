package com.valbelio.itvplayer.services.conductrics.model

import j20.b_2

/**
 * Represents a selection request (A/B test decision agent) as expected by the Conductrics API.
 *
 * @param agentId Id of the decision agent you want to receive back a selection for;
 * @param excluded Optional list of excluded choices
 */
data class ConductricsSelectionRequest(
    @b_2("a") val agentId: String,
    @b_2("x") val excluded: List<String>? = null
) : ConductricsRequest
