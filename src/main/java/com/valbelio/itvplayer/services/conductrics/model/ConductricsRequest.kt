package com.valbelio.itvplayer.services.conductrics.model

/**
 * Contract for requests (see [ConductricsRequestData]) which is empty, that needs
 * to be implemented by other classes (eg [ConductricsSelectionRequest], [ConductricsGoalRequest])
 */
interface ConductricsRequest
