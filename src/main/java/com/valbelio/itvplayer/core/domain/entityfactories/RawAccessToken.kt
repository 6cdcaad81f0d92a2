/*
 * Plain immutable holder in which only broadcaster, region and postcodeCapturedOn accept null, and
 * equality compares all eleven fields.
 */
package com.valbelio.itvplayer.core.domain.entityfactories

data class RawAccessToken(
    val sub: String,
    val name: String,
    val exp: Long,
    val iat: Long,
    val entitlements: List<String>,
    val showPrivacyNotice: Boolean,
    val hasRecommendations: Boolean,
    val under18: Boolean,
    val broadcaster: String?,
    val region: String?,
    val postcodeCapturedOn: Long?,
)
