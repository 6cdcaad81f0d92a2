/*
 * Holds the three tokens Gson reads from an authentication reply, mapping snake_case JSON keys to
 * camelCase properties.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.google.gson.annotations.SerializedName

data class AccountAuthenticationResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("id_token") val idToken: String,
    @SerializedName("refresh_token") val refreshToken: String
)
