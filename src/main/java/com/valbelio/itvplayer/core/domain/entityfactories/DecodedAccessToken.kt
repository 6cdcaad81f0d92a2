/*
 * Models the claims of a decoded access token, with Gson mapping each JSON claim name onto a
 * Kotlin property through SerializedName. Only exp must be given when the class is built in Kotlin
 * code. The list claims default to empty lists and the other claims default to null.
 */
package com.valbelio.itvplayer.core.domain.entityfactories

import com.google.gson.annotations.SerializedName

data class DecodedAccessToken(
    @SerializedName("at_hash") val atHash: String? = null,
    @SerializedName("aud") val aud: List<String> = listOf(),
    @SerializedName("client_id") val clientId: String? = null,
    @SerializedName("auth_time") val authTime: Long? = null,
    @SerializedName("email_verified") val emailVerified: Boolean? = null,
    @SerializedName("entitlements") val entitlements: List<String>? = null,
    @SerializedName("exp") val exp: Long,
    @SerializedName("iat") val iat: Long? = null,
    @SerializedName("iss") val iss: String? = null,
    @SerializedName("jti") val jti: String? = null,
    @SerializedName("nbf") val nbf: Long? = null,
    @SerializedName("scope") val scope: String? = null,
    @SerializedName("nonce") val nonce: String? = null,
    @SerializedName("scp") val scp: List<String> = listOf(),
    @SerializedName("rat") val rat: Long? = null,
    @SerializedName("sid") val sid: String? = null,
    @SerializedName("sub") val sub: String? = null,
) {
    /**
     * Holds the failed_availability_checks names for an entitlement, empty by default.
     */
    data class Entitlement(
        @SerializedName("failed_availability_checks") val failedAvailabilityChecks: List<String> = listOf()
    )
}
