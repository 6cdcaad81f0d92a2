package com.valbelio.itvplayer.core.model.web

/**
 * Wrapper of the raw text value
 */
data class IdToken(
    val rawValue: String,
    val userId: String,
    val name: String,
    val validToTimestamp: Long,
    val entitlements: List<String>,
    val entitlementSource: String,
    val showPrivacyNotice: Boolean,
    val isUserUnder18: Boolean,
    val broadcaster: String?,
    val localTvRegion: LocalTvRegion?,
    val postcodeValidatedOnTimestamp: Long?,
    val emailVerified: Boolean,
    val missingUserData: List<String>
)
