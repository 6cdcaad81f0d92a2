package com.valbelio.itvplayer.services.conductrics.model

import j20.b_2

/**
 * Represents the data returned in the API call (see [ConductricsResponse]).
 *
 * @param items All the selections and goals that occurred during current session;
 * @param selections All the selections local variables for current session, as key/value pairs;
 * @param traits All the traits for current session
 */
data class ConductricsResponseData(
    @b_2("items") val items: List<ConductricsResponseItem>,
    @b_2("sels") val selections: Map<String, String>,
    @b_2("traits") val traits: List<String>
)
