package com.valbelio.itvplayer.services.subscription

import d50.b_2

/**
 * The only property defaults to null, so callers must handle its absence.
 */
data class RawSubscriptionServiceResponse(
    @field:b_2("error") val error: String? = null,
)
