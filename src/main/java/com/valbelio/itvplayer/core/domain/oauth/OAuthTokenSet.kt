/*
 * Pairs the content and profiles OAuthTokens produced by one login.
 */
package com.valbelio.itvplayer.core.domain.oauth

data class OAuthTokenSet(
    val contentToken: OAuthTokens,
    val profilesToken: OAuthTokens,
    /**
     * Optional Kratos session token.
     */
    val kratosSessionToken: String? = null,
)
