/*
 * Gson model of a response whose optional error field defaults to null.
 */
package com.valbelio.itvplayer.services.subscription.google

import com.google.gson.annotations.SerializedName

data class RawGoogleSubscriptionServiceResponse(
    @SerializedName("error") val error: String? = null
)
