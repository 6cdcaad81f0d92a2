package com.valbelio.itvplayer.services.conductrics.model

import j20.b_2

/**
 * Represents a goal request (event measured by the third party) as expected by the Conductrics API.
 *
 * @param goalId Id of the goal, reported back to the API for reporting;
 * @param goalValue A value related to the goal, reported back as a string for reporting;
 */
data class ConductricsGoalRequest(
    @b_2("g") val goalId: String,
    @b_2("v") val goalValue: String? = null
) : ConductricsRequest
