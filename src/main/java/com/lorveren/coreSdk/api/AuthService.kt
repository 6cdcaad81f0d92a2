/*
 * Obtains partner-user tokens by posting a signed form to the token endpoint and saves the
 * returned access and refresh tokens into CoreSettings. Both entry points read the user id and
 * shared key, sign "userId|timestamp|sharedKey" with SHA-256 and send the form built by
 * makeRequest. fetchAuthToken suspends, runs the call on the IO dispatcher and reports the outcome
 * through the callback on the main dispatcher. sdkUserAuthentication returns at once, runs the
 * call on a new thread and invokes its callback only on success. Both set the user country to "US"
 * once tokens are stored.
 */
package com.lorveren.coreSdk.api

import com.lorveren.coreSdk.api.contracts.IAuthService
import com.lorveren.coreSdk.configuration.ApiConfiguration
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.getClassTag
import com.lorveren.coreSdk.settings.CoreSettings
import java.io.IOException
import java.math.BigDecimal
import java.security.MessageDigest
import kotlin.concurrent.thread
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Keeps no state of its own: currency and context are read from coreSettings, and the tokens it
 * gets back are written to coreSettings.
 */
class AuthService(private val coreSettings: CoreSettings) : IAuthService {

    // SHA-256 of "userId|timestamp|sharedKey" as lowercase hex
    @OptIn(ExperimentalStdlibApi::class)
    private val generateSignature: (String, String, String) -> String = { userId: String, timestamp: String, sharedKey: String ->
        val signatureContent = "$userId|$timestamp|$sharedKey"
        val mDigest = MessageDigest.getInstance("SHA-256")
        val hashBytes = signatureContent.toByteArray().let(mDigest::digest)
        hashBytes.toHexString()
    }

    /**
     * The signature and timestamp passed in must come from the same generateSignature call. The
     * currency falls back to "USD" when coreSettings has none.
     */
    private fun makeRequest(api: ApiConfiguration, signature: String, timestamp: String, userId: String): Request {
        val body = FormBody.Builder()
            .add("grant_type", "partners-user")
            .add("client_id", api.clientID)
            .add("client_secret", api.clientSecret)
            .add("scope", "profile offline_access partners-user")
            .add("signature", signature)
            .add("timestamp", timestamp)
            .add("unique_id", userId)
            .add("currency", coreSettings.getUserCurrency() ?: "USD")
            .build()
        val requestBuilder = Request
            .Builder()
            .url(api.url("/auth/connect/token"))
            .post(body)
            .header("Content-Type", "application/x-www-form-urlencoded")
        requestBuilder.addAnalytics(coreSettings.context)
        return requestBuilder.build()
    }

    override suspend fun fetchAuthToken(authServiceCallback: AuthServiceCallback) {
        val configuration: ApiConfiguration = coreSettings.coreConfiguration.api
        val sharedKey: String = configuration.sharedKey
        // With no user id, no request is sent. onError is called directly on the caller's context.
        val userId = coreSettings.getUserId() ?: run {
            KindredLog.d(getClassTag(), "No user id was given")
            authServiceCallback.onError()
            return
        }
        // Integer division drops the milliseconds, so floor changes nothing. For example,
        // 1700000000123 becomes 1700000000, whose Double string is "1.7E9". BigDecimal then turns
        // that back into "1700000000".
        val timestamp = (System.currentTimeMillis() / 1000).toDouble().let(Math::floor).toString()
        val timestampBD: String = BigDecimal(timestamp).toPlainString()

        // Hashing runs on the IO dispatcher. The next lines build the request on the caller's
        // context.
        val signature = withContext(Dispatchers.IO) {
            generateSignature(userId, timestampBD, sharedKey)
        }
        // A new client is created for each call.
        val client = OkHttpClient()
        val request = makeRequest(configuration, signature, timestampBD, userId)
        KindredLog.i(getClassTag(), "request ${request.url} body ${request.body}")

        // Exceptions from the call or parsing are logged here and reported through onError.
        runCatching {
            // execute() blocks, so the call must stay on the IO dispatcher. use closes the
            // response on every path out of the block.
            withContext(Dispatchers.IO) {
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        // For a non-2xx code, onError runs on the main dispatcher. Then return@use
                        // leaves the block before any token is read or stored.
                        KindredLog.e(getClassTag(), "an error occurred whilst requesting partners authentication ${response.code}")
                        withContext(Dispatchers.Main.immediate) {
                            authServiceCallback.onError()
                        }
                        return@use
                    }

                    val responseString = response.body!!.string()
                    KindredLog.d(getClassTag(), "partners authentication response received")
                    // Only the text from the first "{" to the last "}" is parsed. In "x{..}y",
                    // that is "{..}". With no braces, substring(-1, 0) throws and the failure ends
                    // in onError.
                    val begin = responseString.indexOf("{")
                    val end = responseString.lastIndexOf("}") + 1
                    val json = responseString.substring(begin, end)
                    val jsonObject: JSONObject = JSONObject(json)
                    // getString throws if either key is missing. Because both are read first,
                    // neither token is stored in that case.
                    val accessToken = jsonObject.getString("access_token")
                    val refreshToken = jsonObject.getString("refresh_token")

                    coreSettings.accessToken = accessToken
                    coreSettings.refreshToken = refreshToken

                    // Always "US", whatever the response holds.
                    coreSettings.defineUserCountry("US")
                    withContext(Dispatchers.Main.immediate) {
                        authServiceCallback.onSuccess()
                    }
                }
            }
        }.onFailure { exception ->
            if (exception is CancellationException) throw exception
            // Cancellation is rethrown above, so a cancelled coroutine never reaches onError.
            KindredLog.e(getClassTag(), "Error occurred during Auth $exception")
            withContext(Dispatchers.Main.immediate) {
                authServiceCallback.onError()
            }
        }
    }

    /**
     * Returns before the request finishes. Failures are only logged, so the callback is never told
     * about them.
     */
    override fun sdkUserAuthentication(callback: (() -> Unit)?) {

        val configuration: ApiConfiguration = coreSettings.coreConfiguration.api
        val sharedKey: String = configuration.sharedKey
        val userId = coreSettings.getUserId() ?: run {
            KindredLog.d(getClassTag(), "No user id was given")
            return
        }
        val timestamp = (System.currentTimeMillis() / 1000).toDouble().let(Math::floor).toString()
        val timestampBD: String = BigDecimal(timestamp).toPlainString()
        // Unlike fetchAuthToken, the hash is computed on the calling thread.
        val signature = generateSignature.invoke(userId, timestampBD, sharedKey)
        val client = OkHttpClient()
        val request = makeRequest(configuration, signature, timestampBD, userId)
        KindredLog.i(getClassTag(), "request ${request.url} body ${request.body}")

        thread {
            try {
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        KindredLog.e(getClassTag(), "an error occurred whilst requesting partners authentication ${response.code}")
                        // return@thread ends the thread's lambda, and use still closes the
                        // response.
                        return@thread
                    }

                    val responseString = response.body!!.string()
                    KindredLog.d(getClassTag(), "partners authentication response received")
                    val begin = responseString.indexOf("{")
                    val end = responseString.lastIndexOf("}") + 1
                    val json = responseString.substring(begin, end)
                    val jsonObject: JSONObject = JSONObject(json)
                    val accessToken = jsonObject.getString("access_token")
                    val refreshToken = jsonObject.getString("refresh_token")

                    coreSettings.accessToken = accessToken
                    coreSettings.refreshToken = refreshToken
                    coreSettings.defineUserCountry("US")
                    // Runs on the worker thread, not the main thread.
                    callback?.invoke()
                }
            } catch (exception: Exception) {
                // Parse errors, missing keys and network failures all end here. They are logged
                // only.
                KindredLog.e(getClassTag(), "Error occurred during Auth", exception)
            }
        }
    }
}
