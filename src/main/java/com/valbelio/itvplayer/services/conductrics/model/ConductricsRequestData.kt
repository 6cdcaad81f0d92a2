package com.valbelio.itvplayer.services.conductrics.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the entire body required to perform an API call (see [ConductricsRequest]).
 *
 * It may contains [ConductricsGoalRequest] and/or [ConductricsSelectionRequest].
 */
class ConductricsRequestData(
    @SerializedName("commands") val commands: List<ConductricsRequest>
)
