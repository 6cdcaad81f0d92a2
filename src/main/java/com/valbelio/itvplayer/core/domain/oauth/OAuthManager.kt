/*
 * Exchanges an identity provider's ID token and nonce for a token set, and refreshes content
 * tokens from an ITV id and a session token.
 */
package com.valbelio.itvplayer.core.domain.oauth

interface OAuthManager {
    suspend fun loginWithIdentityProvider(idToken: String, idTokenNonce: String, provider: OidcProvider, isRegistrationSkippable: Boolean): OAuthTokenSet
    suspend fun refreshContentTokenWithSession(itvId: String, sessionToken: String ): OAuthTokens
}
