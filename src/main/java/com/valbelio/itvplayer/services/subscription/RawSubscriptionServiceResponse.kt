/*
 * Gson model of a subscription service reply carrying an optional error string.
 */
package com.valbelio.itvplayer.services.subscription

import com.google.gson.annotations.SerializedName

data class RawSubscriptionServiceResponse(
    @field:SerializedName("error") val error: String? = null,
)
