/*
 * OAuth client calls using PKCE: requestLoginChallenge sends the code challenge, and
 * exchangeTokens must later receive the matching code verifier; refreshTokens renews the tokens.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.domain.oauth.OAuthScope
import com.valbelio.itvplayer.core.domain.oauth.OAuthTokens

interface HydraAuthorizationService {
    suspend fun exchangeTokens(loginCode: String, codeVerifier: String, scope: OAuthScope): OAuthTokens

    suspend fun refreshTokens(clientId: String, refreshToken: String): OAuthTokens

    suspend fun requestLoginChallenge(
        codeChallenge: String,
        codeChallengeMethod: String,
        state: String,
        nonce: String,
        scope: OAuthScope
    ): HydraAuthResponse
}
