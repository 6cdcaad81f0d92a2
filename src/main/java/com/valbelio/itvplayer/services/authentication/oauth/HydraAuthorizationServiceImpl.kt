/*
 * Runs the Hydra authorization-code flow with PKCE. requestLoginChallenge starts authorization and
 * reads the login challenge and CSRF cookie from the redirect response. exchangeTokens trades a
 * login code and the verifier matching that challenge for tokens, and refreshTokens renews them.
 * Request failures are rethrown as OAuthException subtypes.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import com.valbelio.itvplayer.core.domain.error.OAuthException
import com.valbelio.itvplayer.core.domain.oauth.OAuthAccessConfig
import com.valbelio.itvplayer.core.domain.oauth.OAuthScope
import com.valbelio.itvplayer.core.domain.oauth.OAuthTokens
import com.valbelio.itvplayer.core.domain.services.HydraAuthResponse
import com.valbelio.itvplayer.core.domain.services.HydraAuthorizationService
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved

import java.net.URLDecoder

import javax.inject.Inject

import kotlin.text.Charsets

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class HydraAuthorizationServiceImpl @Inject constructor(
    private val api: HydraAuthorizationApi,
    private val config: OAuthAccessConfig,
) : HydraAuthorizationService {

    /**
     * The redirect URI must equal the one sent by requestLoginChallenge, so both read
     * config.redirectUri.
     */
    override suspend fun exchangeTokens(loginCode: String, codeVerifier: String, scope: OAuthScope): OAuthTokens {
        val result = safeApiCallImproved {
            api.getTokens(
                clientId = scope.clientId,
                redirectUri = config.redirectUri,
                loginCode = loginCode,
                codeVerifier = codeVerifier,
                grantType = "authorization_code"
            )
        }.getOrElse {
            // A failed call becomes RequestFailed with its cause kept; a response with a null body
            // then fails as MissingTokens.
            throw OAuthException.RequestFailed(it)
        }.body()
            ?: throw OAuthException.MissingTokens()

        return OAuthTokens(
            accessToken = result.accessToken,
            idToken = result.idToken,
            refreshToken = result.refreshToken,
            tokenType = result.tokenType
        )
    }

    /**
     * Unlike the exchange, the client id is passed directly rather than taken from a scope, and no
     * redirect URI is sent.
     */
    override suspend fun refreshTokens(clientId: String, refreshToken: String): OAuthTokens {
        val result = safeApiCallImproved {
            api.refreshTokens(
                grantType = "refresh_token",
                refreshToken = refreshToken,
                clientId = clientId,
            )
        }.getOrElse {
            throw OAuthException.RequestFailed(it)
        }.body()
            ?: throw OAuthException.MissingTokens()

        return OAuthTokens(
            accessToken = result.accessToken,
            idToken = result.idToken,
            refreshToken = result.refreshToken,
            tokenType = result.tokenType
        )
    }

    override suspend fun requestLoginChallenge(
        codeChallenge: String,
        codeChallengeMethod: String,
        state: String,
        nonce: String,
        scope: OAuthScope
    ): HydraAuthResponse {
        val result = safeApiCallImproved {
            api.initAuthorization(
                clientId = scope.clientId,
                redirectUri = config.redirectUri,
                responseType = "code",
                scope = scope.scope,
                state = state,
                codeChallenge = codeChallenge,
                codeChallengeMethod = codeChallengeMethod,
                nonce = nonce,
            )
        }.getOrElse {
            throw OAuthException.RequestFailed(it)
        }

        // No body is read: the needed data is in the redirect's Location header and cookies.
        val location = result.headers()["Location"]
            ?: throw OAuthException.MissingLocation()
        // Of all Set-Cookie headers, the first containing itv_login_csrf is kept whole, attributes
        // included.
        val cookie = result.headers().values("Set-Cookie").firstOrNull {
            it.contains("itv_login_csrf")
        }
            ?: throw OAuthException.MissingCsrfCookie()
        // A relative or malformed Location gives null here, which also ends as
        // MissingLoginChallenge.
        val url = location.toHttpUrlOrNull()
        val challenge = url?.queryParameter("login_challenge")
            ?: throw OAuthException.MissingLoginChallenge()
        // queryParameter already percent-decodes once; URLDecoder decodes again, also turning '+'
        // into a space.
        return HydraAuthResponse(
            loginChallenge = URLDecoder.decode(challenge, Charsets.UTF_8.name()),
            csrfCookie = cookie
        )
    }
}
