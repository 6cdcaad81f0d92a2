package com.valbelio.itvplayer.services.conductrics.model

import j20.b_2

/**
 * Represents the entire response from an API call. Only [data] contains useful information here
 *
 * [ConductricsResponseData] holds all the event, traits and selection information from the Conductrics API
 */
data class ConductricsResponse(
    @b_2("status") val status: Number,
    @b_2("data") val data: ConductricsResponseData
)
