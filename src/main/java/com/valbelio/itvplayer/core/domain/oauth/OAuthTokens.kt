/*
 * Access token and type are always present; ID and refresh tokens may be null.
 */
package com.valbelio.itvplayer.core.domain.oauth

data class OAuthTokens(
    val accessToken: String,
    val idToken: String?,
    val refreshToken: String?,
    val tokenType: String,
)
