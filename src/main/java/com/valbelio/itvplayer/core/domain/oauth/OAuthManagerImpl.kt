/*
 * Implements OAuthManager by signing a user in through a Kratos login flow with an
 * identity-provider id token, then getting OAuth tokens from Hydra. loginWithIdentityProvider
 * creates the flow, and completeOidcLogin submits the id token to it. On success, the Kratos
 * session token and external id go to setTokensInformation. Tokens for each scope come from a PKCE
 * authorization-code exchange: request a login challenge, accept consent through the account
 * service, then exchange the code. Kratos failures are turned into OAuthException subtypes and
 * thrown. The class keeps no mutable state, and each token request generates its own PKCE pair,
 * nonce and state.
 */
package com.valbelio.itvplayer.core.domain.oauth

import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.entityfactories.JWTFactory
import com.valbelio.itvplayer.core.domain.error.OAuthException
import com.valbelio.itvplayer.core.domain.services.HydraAuthorizationService
import com.valbelio.itvplayer.core.domain.services.KratosCallResult
import com.valbelio.itvplayer.core.domain.services.KratosCreateLoginResponse
import com.valbelio.itvplayer.core.domain.services.KratosService
import com.valbelio.itvplayer.core.domain.services.KratosUpdateLogin
import com.valbelio.itvplayer.core.domain.services.KratosUpdateLoginResponse
import com.valbelio.itvplayer.core.domain.services.account.AccountAuthenticationService
import com.valbelio.itvplayer.core.model.account.Account
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class OAuthManagerImpl @Inject constructor(
    private val kratosService: KratosService,
    private val hydraAuthorizationService: HydraAuthorizationService,
    private val accountAuthenticationService: AccountAuthenticationService,
    private val ioDispatcher: CoroutineDispatcher,
    private val jwtFactory: JWTFactory,
    private val devFlagsProvider: DevFlagsProvider,
) : OAuthManager {

    /**
     * Maps each Kratos failure to the exception callers see. Network and timeout failures keep
     * their throwable as RequestFailed, and other failures become typed or generic authentication
     * errors.
     */
    private fun KratosCallResult.Failure.toOAuthException(): OAuthException = when (this) {
        is KratosCallResult.Failure.Http -> {
            // Falls back from message to raw body to a fixed text. For example, a null message
            // with body "x" gives AuthenticationError("x"), and both null gives "Unknown http
            // error".
            OAuthException.AuthenticationError(message ?: rawBody ?: "Unknown http error")
        }
        is KratosCallResult.Failure.Network -> {
            OAuthException.RequestFailed(throwable)
        }
        is KratosCallResult.Failure.Timeout -> {
            OAuthException.RequestFailed(throwable)
        }
        is KratosCallResult.Failure.Unknown -> {
            OAuthException.AuthenticationError(throwable.message ?: "Unknown error")
        }
        is KratosCallResult.Failure.RequiresRegistration -> {
            // The email is empty because no id token is available here; completeOidcLogin catches
            // this failure first and supplies a decoded email.
            OAuthException.RequiresRegistration("")
        }
        is KratosCallResult.Failure.AccountError -> {
            // Any AccountError id other than 1010016 becomes a generic authentication error.
            if (id == 1010016) {
                OAuthException.EmailAlreadyLinked()
            } else {
                OAuthException.AuthenticationError("Unknown http error")
            }
        }
    }

    /**
     * Runs one authorization-code round for a scope. The steps must stay in this order, because
     * consent needs the challenge and the exchange needs the code that consent returns.
     */
    internal suspend fun getTokensForScope(
        scope: OAuthScope,
        itvId: String,
        sessionToken: String,
    ): OAuthTokens {
        // The verifier sent at exchange must belong to the same pair whose challenge Hydra
        // received, so one pkce value serves both calls.
        val pkce = PkceGenerator.generate()
        val nonce = OAuthParamsGenerator.generateNonce()
        val state = OAuthParamsGenerator.generateState()
        val hydraAuthResponse = hydraAuthorizationService.requestLoginChallenge(
            codeChallenge = pkce.codeChallenge,
            codeChallengeMethod = pkce.codeChallengeMethod,
            state = state,
            nonce = nonce,
            scope = scope
        )
        // Passes on the CSRF cookie from the challenge response, so consent is tied to the same
        // Hydra login request.
        val authorizationCode = accountAuthenticationService.acceptConsent(
            hydraAuthResponse.loginChallenge,
            itvId,
            sessionToken,
            hydraAuthResponse.csrfCookie
        )
        return hydraAuthorizationService.exchangeTokens(
            loginCode = authorizationCode,
            codeVerifier = pkce.codeVerifier,
            scope = scope
        )
    }

    /**
     * Gets the content and the profile tokens for the signed-in Kratos session (both at once,
     * through [PlayerEventHandler]). [account] is the account the tokens are for, when there is one.
     */
    private suspend fun setTokensInformation(
        sessionToken: String,
        itvId: String,
        account: Account?,
    ): OAuthTokenSet = coroutineScope { PlayerEventHandler(this@OAuthManagerImpl, sessionToken, itvId).load(this) }

    /**
     * Submits the id token to an existing Kratos flow and turns the response into tokens or a
     * thrown OAuthException.
     */
    private suspend fun completeOidcLogin(
        flowId: String,
        idToken: String,
        idTokenNonce: String,
        provider: OidcProvider,
        isRegistrationSkippable: Boolean
    ): OAuthTokenSet {
        val updateLogin = KratosUpdateLogin(
            flowId = flowId,
            method = LoginMethod.OIDC.methodName,
            provider = provider.providerName,
            option3Enabled = isRegistrationSkippable,
            idToken = idToken,
            idTokenNonce = idTokenNonce,
        )
        // The update call runs even when the dev flag below then forces registration.
        val response = kratosService.updateLoginFlow(updateLogin)
        // Dev flag: force the registration flow unless registration can be skipped.
        if (devFlagsProvider.isDevFlagEnabled(DevFlags.FORCE_USER_UNREGISTERED) &&
            !isRegistrationSkippable
        ) {
            // The email is decoded from the id token itself.
            val email = jwtFactory.decodeEmailFromIdToken(idToken)
            throw OAuthException.RequiresRegistration(email)
        }
        when (response) {
            is KratosUpdateLoginResponse.Success -> {
                // Token loading runs on the injected IO dispatcher. Null session token or external
                // id become empty strings rather than failing here.
                return withContext(ioDispatcher) {
                    setTokensInformation(
                        response.sessionToken.orEmpty(),
                        response.externalId.orEmpty(),
                        account = null
                    )
                }
            }

            is KratosUpdateLoginResponse.Error -> {
                // Handled before the generic mapping, so the exception carries the email from the
                // id token instead of an empty string.
                if (response.error is KratosCallResult.Failure.RequiresRegistration) {
                    val email = jwtFactory.decodeEmailFromIdToken(idToken)
                    throw OAuthException.RequiresRegistration(email)
                } else {
                    throw response.error.toOAuthException()
                }
            }
        }
    }

    /**
     * A failure to create the flow is thrown before any id token is sent.
     */
    override suspend fun loginWithIdentityProvider(
        idToken: String,
        idTokenNonce: String,
        provider: OidcProvider,
        isRegistrationSkippable: Boolean,
    ): OAuthTokenSet {
        return when (val response = kratosService.createLoginFlow()) {
            is KratosCreateLoginResponse.Success -> {
                completeOidcLogin(
                    flowId = response.flowId,
                    idToken = idToken,
                    idTokenNonce = idTokenNonce,
                    provider = provider,
                    isRegistrationSkippable = isRegistrationSkippable
                )
            }

            is KratosCreateLoginResponse.Error -> {
                throw response.error.toOAuthException()
            }
        }
    }

    /**
     * Reuses an existing session to get only content-scope tokens, without a new Kratos login.
     */
    override suspend fun refreshContentTokenWithSession(
        itvId: String,
        sessionToken: String
    ): OAuthTokens {
        return getTokensForScope(OAuthScope.content, itvId, sessionToken)
    }
}
