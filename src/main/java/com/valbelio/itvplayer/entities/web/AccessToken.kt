/*
 * Holds a raw token string together with user details, a validity window and entitlements carried
 * alongside it.
 */
package com.valbelio.itvplayer.entities.web

data class AccessToken(
    val rawValue: String,
    val userId: String,
    val name: String,
    val validFromTimestamp: Long,
    val validToTimestamp: Long,
    val entitlements: List<String>,
    val showPrivacyPolicy: Boolean,
    val hasRecommendations: Boolean,
    val isUserUnder18: Boolean,
)
