/*
 * Gson request body that sends the session token as session_token.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import com.google.gson.annotations.SerializedName

data class RawKratosLogoutRequest(
    @SerializedName("session_token") val sessionToken: String,
)
