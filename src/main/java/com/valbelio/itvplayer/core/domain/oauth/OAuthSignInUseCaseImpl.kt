/*
 * Exchanges an identity-provider ID token and nonce for an OAuthTokenSet through oAuthManager,
 * then passes that set to either the account repository or the user session. Whichever login runs
 * supplies the returned Result, and any throwable raised instead becomes Result.failure.
 */
package com.valbelio.itvplayer.core.domain.oauth

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.repositories.AccountRepository
import com.valbelio.itvplayer.core.domain.session.UserSession

import javax.inject.Inject

internal class OAuthSignInUseCaseImpl @Inject constructor(
    private val oAuthManager: OAuthManager,
    private val userSession: UserSession,
    private val accountRepository: AccountRepository,
    private val devFlagsProvider: DevFlagsProvider,
    private val appConfigFlagReader: AppConfigFlagReader,
) : OAuthSignInUseCase {
    override suspend fun invoke(idToken: String, idTokenNonce: String, provider: OidcProvider): Result<Boolean> {
        return try {
            // The skippable-registration flag is read from app config on every call and is not
            // held by this class.
            val tokenSet = oAuthManager.loginWithIdentityProvider(
                idToken = idToken,
                idTokenNonce = idTokenNonce,
                provider = provider,
                isRegistrationSkippable = appConfigFlagReader.isSocialSignInRegistrationSkippable,
            )

            when {
                // Checked only after the token exchange succeeds; when the flag is enabled, the
                // user session is never called.
                devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER) -> {
                    accountRepository.loginWithOAuthTokens(tokenSet)
                }

                else -> {
                    userSession.loginWithOAuthTokens(tokenSet)
                }
            }
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }
}
