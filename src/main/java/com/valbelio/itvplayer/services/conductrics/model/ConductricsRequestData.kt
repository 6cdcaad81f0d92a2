package com.valbelio.itvplayer.services.conductrics.model

import j20.b_2

/**
 * Represents the entire body required to perform an API call (see [ConductricsRequest]).
 *
 * It may contains [ConductricsGoalRequest] and/or [ConductricsSelectionRequest].
 */
class ConductricsRequestData(
    @b_2("commands") val commands: List<ConductricsRequest>
)
