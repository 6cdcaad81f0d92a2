/*
 * Gson maps the redirect_uri, code and state JSON keys onto these fields, redirect_uri landing in
 * redirectUrl.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import com.google.gson.annotations.SerializedName

data class HydraConsentAcceptResponse(
    @SerializedName("redirect_uri") val redirectUrl: String,
    @SerializedName("code") val code: String,
    @SerializedName("state") val state: String
)
