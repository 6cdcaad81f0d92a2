/*
 * Gson request body for a Kratos login update, carrying the method, the provider, a
 * TransientPayload, and an ID token with its nonce.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import com.google.gson.annotations.SerializedName

data class RawKratosUpdateLoginBody(
    @SerializedName("method") val method: String,
    @SerializedName("provider") val provider: String,
    @SerializedName("transient_payload") val transientPayload: TransientPayload,
    @SerializedName("id_token") val idToken: String,
    @SerializedName("id_token_nonce") val idTokenNonce: String,
)
