/*
 * Gson maps the same three snake_case token keys into this separate type for the profile
 * activation reply.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.google.gson.annotations.SerializedName

data class ActivateProfileResponse(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("id_token") val idToken: String,
        @SerializedName("refresh_token") val refreshToken: String
)
