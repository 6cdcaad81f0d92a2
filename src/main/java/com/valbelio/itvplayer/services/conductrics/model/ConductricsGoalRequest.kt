package com.valbelio.itvplayer.services.conductrics.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a goal request (event measured by the third party) as expected by the Conductrics API.
 *
 * @param goalId Id of the goal, reported back to the API for reporting;
 * @param goalValue A value related to the goal, reported back as a string for reporting;
 */
data class ConductricsGoalRequest(
    @SerializedName("g") val goalId: String,
    @SerializedName("v") val goalValue: String? = null
) : ConductricsRequest
