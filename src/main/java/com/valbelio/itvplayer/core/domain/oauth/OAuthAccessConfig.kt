/*
 * Holds the staging flag, cookie, Hydra client id and redirect URI.
 */
package com.valbelio.itvplayer.core.domain.oauth

data class OAuthAccessConfig(
    val isStaging: Boolean,
    val oryStagingCookie: String,
    val hydraClientId: String,
    val redirectUri: String
)
