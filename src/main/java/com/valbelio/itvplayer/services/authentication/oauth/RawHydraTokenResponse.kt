/*
 * Gson model of a Hydra token response that maps snake_case JSON keys; the id and refresh tokens
 * may be null.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import com.google.gson.annotations.SerializedName

data class RawHydraTokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("id_token") val idToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("token_type") val tokenType: String,
)
