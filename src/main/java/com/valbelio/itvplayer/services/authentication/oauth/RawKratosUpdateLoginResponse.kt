/*
 * Gson model of a Kratos login update response: the session token, plus a session whose identity
 * holds an external id and an email trait.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import com.google.gson.annotations.SerializedName

data class RawKratosUpdateLoginResponse(
    @SerializedName("session") val session: Session,
    @SerializedName("session_token") val sessionToken: String,
) {
    data class Session(
        @SerializedName("id") val id: String,
        @SerializedName("identity") val identity: Identity,
    )

    data class Identity(
        @SerializedName("external_id") val externalId: String,
        @SerializedName("traits") val traits: Traits,
    )

    /**
     * Only the email trait is mapped; Gson by default skips other JSON keys.
     */
    data class Traits(
        @SerializedName("email") val email: String,
    )
}
