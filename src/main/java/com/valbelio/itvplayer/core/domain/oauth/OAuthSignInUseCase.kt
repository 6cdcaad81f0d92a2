/*
 * Signs in with a provider's ID token and nonce, reporting the outcome as a Result.
 */
package com.valbelio.itvplayer.core.domain.oauth

interface OAuthSignInUseCase {
    suspend fun invoke(idToken: String, idTokenNonce: String, provider: OidcProvider): Result<Boolean>
}
