/*
 * Recovers requests that OkHttp reports as unauthorized when they carried a Bearer token, by
 * reusing a token another call already stored, exchanging the stored refresh token for a new
 * access token, or, if that is rejected, running the SDK user authentication flow. `authenticate`
 * blocks on `handleAuth`, which picks one of these paths and either returns a copy of the request
 * with the new token or null. A null return means OkHttp does not retry. Atomic fields shared
 * across calls count consecutive failures. After `MAX_RETRIES` failures, a growing waiting period
 * starts in which every challenge is refused. Any success resets this state.
 */
package com.lorveren.coreSdk.api

import com.lorveren.coreSdk.api.contracts.IAuthService
import com.lorveren.coreSdk.configuration.ApiConfiguration
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.getClassTag
import com.lorveren.coreSdk.settings.AuthCoreSettings
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Authenticator
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

class AccessTokenAuthenticator(
    private val apiConfiguration: ApiConfiguration,
    internal val authCoreSettings: AuthCoreSettings,
    private val authService: IAuthService
) : Authenticator {

    /**
     * Set while the user authentication flow runs, so that only one flow runs at a time.
     */
    private val isReauthenticating = AtomicBoolean(false)
    private val retryCount = AtomicInteger(0)
    private val lastFailureTime = AtomicLong(0)
    private val currentWaitTime = AtomicLong(INITIAL_WAIT_TIME)
    private val isWaitingPeriod = AtomicBoolean(false)
    /**
     * Exponent for the backoff. Only a success resets it, so each new waiting period is longer
     * than the last until the cap.
     */
    private val waitTimeMultiplier = AtomicInteger(1)

    /**
     * Own client with no authenticator, so a 401 from the token endpoint is not passed back into
     * this class.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    companion object {
        private const val MAX_RETRIES = 6
        private const val INITIAL_WAIT_TIME = 60_000L // 1 minute
        private const val MAX_WAIT_TIME = 24 * 60 * 60 * 1000L // 1 day
        private const val GROWTH_FACTOR = 2.5
    }

    /**
     * Time left in the current waiting period; for example, with a 375,000 ms wait and 100,000 ms
     * elapsed, this gives 275,000.
     */
    private fun getRemainingWaitTime(): Long {
        val timeSinceLastFailure = System.currentTimeMillis() - lastFailureTime.get()
        return (currentWaitTime.get() - timeSinceLastFailure).coerceAtLeast(0)
    }

    private suspend fun handleAuth(accessToken: String?, request: Request): Request? {
        val currentToken = authCoreSettings.accessToken
        // The failed request used a different token than the one now stored, so another call has
        // already refreshed it; retry with the stored token instead of refreshing again, or count
        // a failure if the stored token was cleared.
        if (accessToken != currentToken) {
            return if (currentToken == null) {
                handleFailure()
            } else {
                handleSuccess()
                newRequestWithAccessToken(request, currentToken)
            }
        }

        return when (val result = refreshAccessToken()) {
            is TokenResult.Success -> {
                handleSuccess()
                newRequestWithAccessToken(request, result.token)
            }

            TokenResult.RequiresReauth -> handleReauthentication(request)
            TokenResult.Failure -> handleFailure()
        }
    }

    private fun handleFailure(): Request? {
        // Only the sixth and later consecutive failures start a waiting period; earlier failures
        // just return null.
        if (retryCount.incrementAndGet() >= MAX_RETRIES) {
            lastFailureTime.set(System.currentTimeMillis())
            updateWaitTime()
            isWaitingPeriod.set(true)
            KindredLog.d(
                tag = this.getClassTag(),
                message = "Max retries reached. Setting wait time to: ${currentWaitTime.get()} ms"
            )
        }
        return null
    }

    private suspend fun handleReauthentication(request: Request): Request? {
        // A concurrent caller arriving during a running flow gets null instead of starting a
        // second login.
        if (!isReauthenticating.compareAndSet(false, true)) return null

        return try {
            // If the authentication callback does not fire within 30 s, the result is null and the
            // request is not retried.
            withTimeoutOrNull(30_000L) {
                suspendCancellableCoroutine { continuation ->
                    authService.sdkUserAuthentication {
                        val newToken = authCoreSettings.accessToken
                        if (newToken != null) {
                            handleSuccess()
                            continuation.resume(newRequestWithAccessToken(request, newToken))
                        } else {
                            continuation.resume(handleFailure())
                        }
                    }
                }
            }
        } finally {
            // Cleared even on timeout or cancellation, so later challenges can start a new flow.
            isReauthenticating.set(false)
        }
    }

    private fun handleSuccess() = resetRetryState()

    /**
     * Only requests that were sent with a Bearer header are handled; others are left to fail.
     */
    private fun isRequestWithAccessToken(response: Response) =
        response.request.header("Authorization")?.startsWith("Bearer") == true

    private fun newRequestWithAccessToken(request: Request, token: String) =
        request.newBuilder().header("Authorization", "Bearer $token").build()

    sealed class TokenResult {
        data class Success(val token: String) : TokenResult()
        object RequiresReauth : TokenResult()
        object Failure : TokenResult()
    }

    /**
     * Runs the blocking HTTP call on the IO dispatcher; an `IOException` from the network becomes
     * `Failure`.
     */
    private suspend fun refreshAccessToken(): TokenResult = withContext(Dispatchers.IO) {
        try {
            // With no refresh token stored, this counts as a failure and does not trigger
            // reauthentication.
            val refreshToken = authCoreSettings.refreshToken ?: return@withContext TokenResult.Failure
            val formBody = FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("client_id", apiConfiguration.clientID)
                .add("client_secret", apiConfiguration.clientSecret)
                .add("scope", "profile offline_access partners-user")
                .add("refresh_token", refreshToken)
                .build()
            KindredLog.d(tag = this.getClassTag(), message = "refreshing access token")
            val request = Request.Builder()
                .url(apiConfiguration.url(path = "/auth/connect/token"))
                .post(formBody)
                .header("Content-Type", "application/x-www-form-urlencoded")
            request.addAnalytics(authCoreSettings.context)
            val request2 = request.build()
            KindredLog.d(tag = this.getClassTag(), message = "request ${request2.url} body ${request2.body}")

            client.newCall(request2).execute().use { response ->
                when {
                    response.isSuccessful -> {
                        val responseData = response.body!!.string()
                        KindredLog.d(
                            tag = this.getClassTag(),
                            message = "refreshed access token"
                        )
                        // Keeps only the text from the first `{` to the last `}`, dropping
                        // anything around the JSON object.
                        val extractedJsonString =
                            responseData.substring(
                                responseData.indexOf("{"),
                                responseData.lastIndexOf("}") + 1
                            )
                        val newAccessToken =
                            JSONObject(extractedJsonString).getString("access_token")
                        // Stored before returning, so parallel challenges see it through the token
                        // comparison in `handleAuth`.
                        authCoreSettings.accessToken = newAccessToken
                        TokenResult.Success(newAccessToken)
                    }

                    // The token endpoint rejected the refresh token, so a new user sign-in is
                    // needed.
                    response.code in listOf(400, 401) -> {
                        TokenResult.RequiresReauth
                    }

                    else -> {
                        KindredLog.e(
                            tag = this.getClassTag(),
                            message = "an error occurred refreshing access token ${response.code}"
                        )
                        TokenResult.Failure
                    }
                }
            }
        } catch (e: IOException) {
            KindredLog.e(tag = this.getClassTag(), "Error during token refresh", throwable = e)
            TokenResult.Failure
        }
    }

    private fun resetRetryState() {
        retryCount.set(0)
        currentWaitTime.set(INITIAL_WAIT_TIME)
        lastFailureTime.set(0)
        isWaitingPeriod.set(false)
        waitTimeMultiplier.set(1)
    }

    private fun updateWaitTime() {
        // The multiplier starts at 1, so the first waiting period uses 2.5^2 = 6.25, which gives
        // 375,000 ms; the next uses 2.5^3, giving 937,500 ms; at exponent 8 the result, 91,552,734
        // ms, is capped to 86,400,000.
        val exponentialFactor = GROWTH_FACTOR.pow(waitTimeMultiplier.incrementAndGet().toDouble())
        val newWaitTime = (INITIAL_WAIT_TIME * exponentialFactor).toLong()
        currentWaitTime.set(newWaitTime.coerceAtMost(MAX_WAIT_TIME))
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val accessToken = authCoreSettings.accessToken
        // Returning null makes OkHttp hand the 401 response to the caller unchanged.
        if (!isRequestWithAccessToken(response) || accessToken == null) return null
        if (isWaitingPeriod.get()) {
            val waitTimeRemaining = getRemainingWaitTime()
            if (waitTimeRemaining > 0) {
                KindredLog.d(
                    tag = this.getClassTag(),
                    message = "In waiting period. ${waitTimeRemaining}ms remaining before next retry attempt"
                )
                return null
            } else {
                // Only the count is reset when the wait expires; the backoff exponent is kept, so
                // six more failures bring a longer wait.
                isWaitingPeriod.set(false)
                retryCount.set(0)
                KindredLog.d(
                    tag = this.getClassTag(),
                    message = "Wait period completed. Resetting retry count."
                )
            }
        }

        KindredLog.d(tag = this.getClassTag(), message = "authenticating with stored access token")
        // Blocks OkHttp's calling thread until refresh or reauthentication finishes, up to the 30
        // s reauthentication timeout.
        return runBlocking {
            handleAuth(response.request.header("Authorization")?.removePrefix("Bearer "), response.request)
        }
    }
}
