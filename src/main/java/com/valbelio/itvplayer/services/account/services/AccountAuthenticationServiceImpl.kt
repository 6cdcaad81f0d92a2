/*
 * Implements the account sign-in calls: consent acceptance, refresh-token authentication,
 * email/password login, deletion-token retrieval and profile activation. Each call runs its
 * request inside safeApiCallImproved, copies the status code, body and error text into a
 * ResponseWrapper, and hands that wrapper to a parser that decides success or failure. Login and
 * authenticate then pass a parsed user to the entitlement service, and their failures are returned
 * unchanged as Result.failure. The API client is built once, when the service is constructed, and
 * every call uses it.
 */
package com.valbelio.itvplayer.services.account.services

import com.valbelio.itvplayer.core.domain.device.SensorDataProvider
import com.valbelio.itvplayer.core.domain.error.OAuthException
import com.valbelio.itvplayer.core.domain.services.UserEntitlementService
import com.valbelio.itvplayer.core.domain.services.account.AccountAuthenticationService
import com.valbelio.itvplayer.core.domain.services.account.UserResponse
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.account.ActiveProfileTokens
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.services.account.api.AccountAuthenticationApi
import com.valbelio.itvplayer.services.account.api.AccountAuthenticationApiFactory
import com.valbelio.itvplayer.services.account.parsers.AccountActivateProfileResponseParser
import com.valbelio.itvplayer.services.account.parsers.AccountAuthenticationResponseParser
import com.valbelio.itvplayer.services.account.serial.requests.LoginRequestBody
import com.valbelio.itvplayer.services.account.serial.requests.PinRequestBody
import com.valbelio.itvplayer.services.authentication.oauth.HydraConsentAcceptRequest
import com.valbelio.itvplayer.services.common.requests.createRawAuthorisationToken
import com.valbelio.itvplayer.services.common.responses.ResponseWrapper

import java.util.UUID

import javax.inject.Inject

class AccountAuthenticationServiceImpl
@Inject
constructor(
    accountAuthenticationApiFactory: AccountAuthenticationApiFactory,
    private val authenticationParser: AccountAuthenticationResponseParser,
    private val activateProfileParser: AccountActivateProfileResponseParser,
    private val sensorDataProvider: SensorDataProvider,
    private val userEntitlementService: UserEntitlementService
) : AccountAuthenticationService {

    // The factory is used only here and is not kept, so all requests from one service instance go
    // through this single client.
    internal val accountAuthenticationApi: AccountAuthenticationApi =
        accountAuthenticationApiFactory.create()

    // login and deletionToken both build their bodies here and differ only in the brand they pass,
    // so each request gets its own fresh id.
    companion object {
        // Request id is a random UUID without dashes
        private fun createLoginRequestBody(
            email: String,
            password: String,
            brand: String
        ): LoginRequestBody =
            LoginRequestBody(email, password, UUID.randomUUID().toString().replace("-", ""), brand)
    }

    // Unlike the other methods, this returns the raw code string or throws OAuthException instead
    // of returning a Result.
    override suspend fun acceptConsent(
        loginChallenge: String,
        itvId: String,
        sessionToken: String,
        csrfCookie: String
    ): String =
        safeApiCallImproved {
            // The session token is turned into an authorisation value, and the CSRF cookie is sent
            // with it.
            accountAuthenticationApi.consentAccept(
                HydraConsentAcceptRequest(loginChallenge, itvId),
                createRawAuthorisationToken(sessionToken),
                csrfCookie
            )
        }
            .fold(
                onSuccess = { response ->
                    when (response.code()) {
                        // Only 400 and 401 count as a bad session. Any other status whose body is
                        // missing, or whose body has no code, ends as RequestFailed.
                        400, 401 -> throw OAuthException.InvalidSessionToken()
                        else ->
                            response.body()?.code
                                ?: throw OAuthException.RequestFailed(
                                    IllegalStateException("Empty response from accept/consent")
                                )
                    }
                },
                onFailure = { throw OAuthException.RequestFailed(it) }
            )

    // The refresh token is passed as received, while activateProfile first runs it through
    // createRawAuthorisationToken.
    override suspend fun authenticate(refreshToken: String): Result<UserResponse> = safeApiCallImproved {
        val response = accountAuthenticationApi.authenticate(refreshToken)
        // The error body is read into a string so the parser can inspect failure details alongside
        // the status code.
        authenticationParser.parse(
            ResponseWrapper(
                statusCode = response.code(),
                body = response.body(),
                errorBody = response.errorBody()?.string()
            )
        )
    }
            // Fetch and merge entitlements with the logged in user
            .fold(
                onSuccess = { user ->
                    userEntitlementService.enrichUserWithEntitlements(user)
                },
                onFailure = { throwable -> Result.failure(throwable) }
            )

    // A successful login returns the user after entitlements are merged, so an entitlement failure
    // can still fail the whole login.
    override suspend fun login(
        email: String,
        password: String
    ): Result<UserResponse> {
        // The "content" brand separates this login from the deletion flow, which sends "profile"
        // with the same credentials.
        val loginRequestBody = createLoginRequestBody(
            email = email,
            password = password,
            brand = "content"
        )
        return safeApiCallImproved {
            // Sensor data is fetched inside the same block as the request, so each attempt sends
            // fresh data.
            val sensorData = sensorDataProvider.getSensorData()
            val response = accountAuthenticationApi.login(
                sensorData = sensorData,
                body = loginRequestBody
            )
            authenticationParser.parse(
                ResponseWrapper(
                    statusCode = response.code(),
                    body = response.body(),
                    errorBody = response.errorBody()?.string()
                )
            )
        }
            // Fetch and merge entitlements with the logged in user
            .fold(
                onSuccess = { user ->
                    userEntitlementService.enrichUserWithEntitlements(user)
                },
                onFailure = { throwable ->
                    Result.failure(throwable)
                }
            )
    }

    // This uses the same credential body as login but a different endpoint and parser. The result
    // is a token string, with no entitlement step.
    override suspend fun deletionToken(
        email: String,
        password: String
    ): Result<String> {
        val loginRequestBody = createLoginRequestBody(
            email = email,
            password = password,
            brand = "profile"
        )
        return safeApiCallImproved {
            val sensorData = sensorDataProvider.getSensorData()
            val response = accountAuthenticationApi.deletionToken(
                sensorData = sensorData,
                body = loginRequestBody
            )
            authenticationParser.parseDeletionToken(
                ResponseWrapper(
                    statusCode = response.code(),
                    body = response.body(),
                    errorBody = response.errorBody()?.string()
                )
            )
        }
    }

    // pin may be null and is still wrapped in a PinRequestBody.
    override suspend fun activateProfile(
        user: User,
        profileId: String,
        pin: String?
    ): Result<ActiveProfileTokens> =
        safeApiCallImproved {
            val refreshToken = createRawAuthorisationToken(user.refreshToken.rawValue)
            // A null or blank session token produces no value. For example, "" or "  " becomes
            // null, so no two-factor header value is sent, and only a non-blank token is formatted
            // like the refresh token.
            val kratosSessionToken =
                user.kratosSessionToken
                    ?.takeUnless { it.isBlank() }
                    ?.let { createRawAuthorisationToken(it) }
            val response =
                accountAuthenticationApi.activateProfile(
                    authorization = refreshToken,
                    twoFactorAuthentication = kratosSessionToken,
                    itvId = user.id,
                    profileId = profileId,
                    body = PinRequestBody(pin)
                )
            // The profile parser turns the wrapped response into the profile's token pair or a
            // failure.
            activateProfileParser.parse(
                ResponseWrapper(
                    statusCode = response.code(),
                    body = response.body(),
                    errorBody = response.errorBody()?.string()
                )
            )
        }
}
