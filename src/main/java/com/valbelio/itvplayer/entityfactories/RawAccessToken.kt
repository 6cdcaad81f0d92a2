/*
 * Immutable value holding an access token's claims and flags, with no validation or logic of its
 * own.
 */
package com.valbelio.itvplayer.entityfactories

data class RawAccessToken(
    val sub: String,
    val name: String,
    val exp: Long,
    val iat: Long,
    val entitlements: List<String>,
    val showPrivacyNotice: Boolean,
    val hasRecommendations: Boolean,
    val under18: Boolean
)
