/*
 * Gson-annotated model of the claims in an ID token's JSON payload, with each property bound to
 * its snake_case claim key. JWTFactoryImpl parses decoded payloads into it and maps the result to
 * IdToken. The nested Entitlement holds the purchase-related claims.
 */
package com.valbelio.itvplayer.core.domain.entityfactories

import com.google.gson.annotations.SerializedName

/**
 * The sub, exp, email_verified and under_18 claims are non-null in Kotlin; the other claims are
 * nullable or list-typed.
 */
data class DecodedIdToken(
    @SerializedName("at_hash") val atHash: String? = null,
    @SerializedName("aud") val aud: List<String> = listOf(),
    @SerializedName("auth_time") val authTime: Long? = null,
    @SerializedName("broadcaster") val broadcaster: String? = null,
    @SerializedName("email_verified") val emailVerified: Boolean,
    @SerializedName("entitlement") val entitlement: Entitlement? = null,
    @SerializedName("exp") val exp: Long,
    @SerializedName("iat") val iat: Long? = null,
    @SerializedName("iss") val iss: String? = null,
    @SerializedName("jti") val jti: String? = null,
    @SerializedName("missing_user_data") val missingUserData: List<String> = listOf(),
    @SerializedName("name") val name: String? = null,
    @SerializedName("nonce") val nonce: String? = null,
    @SerializedName("postcode_validated_on") val postcodeValidatedOn: Long? = null,
    @SerializedName("rat") val rat: Long? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("show_privacy_notice") val showPrivacyNotice: Boolean? = null,
    @SerializedName("sid") val sid: String? = null,
    @SerializedName("sub") val sub: String,
    @SerializedName("under_18") val under18: Boolean
) {
    /**
     * createIdToken reads only purchased and source from this, substituting an empty list and an
     * empty string when entitlement is absent.
     */
    data class Entitlement(
        @SerializedName("failed_availability_checks") val failedAvailabilityChecks: List<String> = listOf(),
        @SerializedName("purchased") val purchased: List<String> = listOf(),
        @SerializedName("source") val source: String? = null
    )
}
