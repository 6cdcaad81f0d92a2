/*
 * Talks to an authentication endpoint and an entitlements endpoint, both built from configured
 * base URLs, and turns their raw HTTP responses into domain results. Token refresh and both login
 * paths first build a RawAuthenticationResponse from the status code, the typed body and the error
 * text. Some of them then ask the entitlements endpoint whether the user has had entitlements
 * before and copy that flag in before handing the result to the parser. Passwordless login, code
 * validation and code verification map status codes and error bodies straight to their own
 * response types. Some paths turn failures into failed responses, while others let exceptions from
 * the API calls propagate.
 */
package com.valbelio.itvplayer.services.authentication

import com.valbelio.itvplayer.common.json.JsonParser
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.device.SensorDataProvider
import com.valbelio.itvplayer.core.domain.services.AuthPasswordlessLoginResponse
import com.valbelio.itvplayer.core.domain.services.AuthValidateCodeResponse
import com.valbelio.itvplayer.core.domain.services.AuthVerifyCodeResponse
import com.valbelio.itvplayer.core.domain.services.AuthenticationResponse
import com.valbelio.itvplayer.core.domain.services.AuthenticationService
import com.valbelio.itvplayer.core.domain.services.AvailableUserPurchase
import com.valbelio.itvplayer.core.domain.session.LoginException
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.services.common.requests.createRawAuthorisationToken
import com.valbelio.itvplayer.services.entitelment.EntitlementsServiceApi
import com.valbelio.itvplayer.services.entitelment.EntitlementsServiceApiFactory
import com.valbelio.itvplayer.services.entitelment.RawEntitlementsPurchase
import com.valbelio.itvplayer.services.entitelment.RawEntitlementsResponse
import com.google.gson.Gson
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.UUID

/**
 * Both API clients are created once, during construction, from the factories and application
 * properties; the factories themselves are not kept as fields.
 */
internal class AuthenticationServiceImpl(
    private val parser: AuthenticationResponseParser,
    authenticationServiceApiFactory: AuthenticationServiceApiFactory,
    entitlementsServiceApiFactory: EntitlementsServiceApiFactory,
    applicationProperties: ApplicationProperties,
    private val sensorDataProvider: SensorDataProvider,
    private val dispatcher: CoroutinesDispatcherProvider,
    private val jsonParser: JsonParser
) : AuthenticationService {

    private val authenticationApi = authenticationServiceApiFactory.createForEndpoint(
        endpoint = applicationProperties.authBaseUrl
    )

    private val entitlementsApi: EntitlementsServiceApi = entitlementsServiceApiFactory.create(
        applicationProperties.entitlementsBaseUrl
    )

    /**
     * A failure of the authentication call becomes an UNSPECIFIED failed response after its stack
     * trace is printed. A failure of the entitlements lookup only leaves hasHadEntitlements false
     * and never fails the authentication.
     */
    override suspend fun authenticate(refreshToken: RefreshToken): AuthenticationResponse =

        safeApiCallImproved { authenticationApi.authenticate(refreshToken.rawValue) }.fold(
            onSuccess = { response ->

                val rawAuthResponse = RawAuthenticationResponse(
                    statusCode = response.code(),
                    body = response.body() as? RawAuthenticationSuccessResponse,
                    errorBody = response.errorBody()?.string()
                )

                val entitlementsResponse = safeApiCallImproved {
                    // When the body is missing or is not a success body, the access token falls
                    // back to an empty string. A failed call or a body of another type yields null
                    // here.
                    entitlementsApi.getPreviousEntitlements(
                        accessToken = rawAuthResponse.body?.accessToken ?: ""
                    )
                }.getOrNull()

                val hasHadEntitlements =
                    (entitlementsResponse?.body() as? RawEntitlementsResponse)?.hasHadEntitlements
                        ?: false

                val rawAuthResponseWithEntitlements =
                    rawAuthResponse.copy(hasHadEntitlements = hasHadEntitlements)

                parser.parse(rawAuthResponseWithEntitlements)
            },
            onFailure = {
                it.printStackTrace()
                AuthenticationResponse.createFailed(
                    AuthenticationResponse.FailureReason.UNSPECIFIED
                )
            }
        )

    /**
     * The body is kept only for status exactly 200, so a 201 gives a null body. Unlike the suspend
     * variant, no entitlements flag is copied into the raw response on this path.
     */
    override fun authenticateRx(refreshToken: RefreshToken): Single<AuthenticationResponse> =
        authenticationApi.authenticateRx(refreshToken.rawValue)
            .map { response ->
                RawAuthenticationResponse(
                    statusCode = response.code(),
                    body = if (response.code() == 200) response.body() else null,
                    errorBody = response.errorBody()?.string()
                )
            }
            .flatMap { response: RawAuthenticationResponse ->

                // TODO: The result of this is ignored.
                rxSingle {
                    // The Single emits the original raw response once this call completes. If the
                    // call throws, the Single errors instead of emitting.
                    entitlementsApi.getPreviousEntitlements(
                        accessToken = response.body?.accessToken ?: ""
                    )

                    response
                }

            }
            .map(parser::parse)

    /**
     * Four outcomes: a success with a plan and no error gives Content, any other success gives
     * NoPurchaseAvailable, a 404 gives NoPurchaseAvailable, and any other failed status gives
     * Error. Exceptions from the call itself propagate.
     */
    override suspend fun getPurchasedStatus(userId: String, token: String): AvailableUserPurchase =
        entitlementsApi.getUserEntitlements(userId, token).run {
            if (isSuccessful) {

                // Only the first effective entitlement is read; an empty list gives a null plan
                // through getOrNull(0).
                val plan = (body() as? RawEntitlementsPurchase)?.effectiveEntitlements
                    ?.getOrNull(0)
                    ?.plan

                // For example, a body whose error is set and whose plan is present still yields
                // NoPurchaseAvailable.
                when {
                    (body() as? RawEntitlementsPurchase)?.error == null &&
                            plan != null -> AvailableUserPurchase.Content(plan)

                    else -> AvailableUserPurchase.NoPurchaseAvailable
                }

            } else if (code() == 404) {

                AvailableUserPurchase.NoPurchaseAvailable

            } else {

                AvailableUserPurchase.Error
            }
        }

    override suspend fun login(email: String, password: String): AuthenticationResponse {
        // A fresh random UUID with its hyphens removed (32 hex characters) is sent as the nonce on
        // every call.
        val idempotencyKey = UUID.randomUUID().toString().replace("-", "")
        val bodyContent =
            RawLoginRequestBody(
                username = email,
                password = password,
                nonce = idempotencyKey
            )
        // Sensor data is fetched before the request and sent together with the body.
        val sensorData = sensorDataProvider.getSensorData()
        val rawAuthResponse = authenticationApi.login(
            sensorData = sensorData,
            bodyContent = bodyContent
        ).let {
            RawAuthenticationResponse(
                statusCode = it.code(),
                body = it.body() as? RawAuthenticationSuccessResponse,
                errorBody = it.errorBody()?.charStream()?.readText()
            )
        }

        // The token is wrapped by createRawAuthorisationToken here, whereas authenticate passes
        // the raw access token to the same entitlements call.
        val authentication = createRawAuthorisationToken(rawAuthResponse.body?.accessToken ?: "")

        // This call is not wrapped, so any exception it throws propagates out of login, unlike in
        // authenticate.
        val entitlementsResponse = entitlementsApi.getPreviousEntitlements(
            accessToken = authentication
        ).let {
            (it.body() as? RawEntitlementsResponse)
        }

        val hasHadEntitlements = entitlementsResponse?.hasHadEntitlements
            ?: false

        val rawAuthResponseWithEntitlements = rawAuthResponse.copy(
            hasHadEntitlements = hasHadEntitlements
        )

        return parser.parse(rawAuthResponseWithEntitlements)
    }

    /**
     * A failed wrapped call gives a null result, which falls through to Error(null) at the end.
     */
    @Throws(IOException::class)
    override suspend fun passwordlessLogin(
        email: String
    ): AuthPasswordlessLoginResponse =
        safeApiCallImproved {
            authenticationApi.passwordlessLogin(RawPasswordlessLoginRequestBody(email))
        }.getOrNull()
            ?.let {
                if (it.isSuccessful) {

                    // A success without a code yields an empty pairingCode rather than a failure.
                    AuthPasswordlessLoginResponse.Success(
                        pairingCode = (it.body() as? RawPasswordlessLoginSuccessResponse)?.code
                            ?: ""
                    )
                } else {
                    // A missing error body gives a null responseBody, so the result becomes
                    // Error(null).
                    val responseBody =
                        it.errorBody()?.string()?.let { jsonParser.parse(it, RawPasswordlessLoginErrorResponse::class) }

                    // Only this exact string maps to UnknownUserError; any other error string is
                    // passed through unchanged in Error.
                    when (responseBody?.error) {
                        "unknown_user_error" -> AuthPasswordlessLoginResponse.UnknownUserError
                        else -> AuthPasswordlessLoginResponse.Error(responseBody?.error)
                    }

                }
            } ?: AuthPasswordlessLoginResponse.Error(null)

    override suspend fun validateCode(
        loginCode: String,
        refreshToken: RefreshToken,
    ): AuthValidateCodeResponse = safeApiCallImproved {
        // The refresh token's raw value is sent as the token.
        authenticationApi.validateCode(
            RawValidateCodeRequestBody(
                code = loginCode,
                token = refreshToken.rawValue
            )
        )
    }.getOrNull()?.let {

        // isSuccessful covers any 2xx status, so a 204 also counts as Success.
        if (it.isSuccessful) {

            AuthValidateCodeResponse.Success

        } else {
            // An empty error body is skipped, and malformed JSON is caught and becomes null.
            // Either way the result is Error(null).
            val responseBody =
                it.errorBody()?.string()?.takeIf { it.isNotEmpty() }?.let { body ->
                    val gson = Gson()
                    try {
                        gson.fromJson(body, RawValidateCodeErrorResponse::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }

            AuthValidateCodeResponse.Error(responseBody?.error)
        }

    } ?: AuthValidateCodeResponse.Error(null)

    /**
     * getOrThrow rethrows a failure from the wrapped call. A 404 becomes LoginException, and a 200
     * returns the token, falling back to an empty string when the body is not a
     * RawVerifyCodeResponse. Every other status, including other 2xx codes, throws a generic
     * Exception carrying the error body text.
     */
    override suspend fun verifyCode(pairingCode: String): AuthVerifyCodeResponse {
        val body = RawVerifyCodeRequestBody(code = pairingCode)

        // The request body only carries the code; the API receives the plain string.
        val response = safeApiCallImproved { authenticationApi.verifyCode(body.code) }.getOrThrow()

        when (response.code()) {

            404 -> throw LoginException()
            200 -> return AuthVerifyCodeResponse(
                token = (response.body() as? RawVerifyCodeResponse)?.token ?: ""
            )
            else -> throw Exception(response.errorBody()?.string() ?: "Unknown error")
        }
    }

    override suspend fun verifyPassword(
        userId: String,
        password: String
    ): AuthenticationResponse {

        // The request runs on the IO dispatcher, unlike in login. No entitlements lookup is made
        // here, so the entitlements flag is never copied into the raw response.
        return withContext(dispatcher.io()) {
            // The same 32-character nonce scheme as in login, so each retry sends a new key.
            val idempotencyKey = UUID.randomUUID().toString().replace("-", "")
            val bodyContent =
                RawLoginWithIdRequestBody(
                    itvId = userId,
                    password = password,
                    nonce = idempotencyKey
                )
            val rawAuthResponse = authenticationApi.authenticateWithId(bodyContent).let {
                RawAuthenticationResponse(
                    statusCode = it.code(),
                    body = it.body() as? RawAuthenticationSuccessResponse,
                    errorBody = it.errorBody()?.string()
                )
            }

            parser.parse(rawAuthResponse)
        }
    }

}
