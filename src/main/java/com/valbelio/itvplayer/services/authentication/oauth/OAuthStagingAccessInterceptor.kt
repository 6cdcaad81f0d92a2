/*
 * Adds a configured staging cookie to outgoing OkHttp requests by merging it into any existing
 * Cookie header. It also sets an empty x-drop-access-cookie header on every request. The extension
 * below builds a copy of a client with this interceptor.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import com.valbelio.itvplayer.core.domain.oauth.OAuthAccessConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class OAuthStagingAccessInterceptor(
    private val accessConfig: OAuthAccessConfig,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val existingCookie = request.header("Cookie")
        // The name is the text before the first '=', so "a=b" gives "a"; with no '=' the whole
        // string is used.
        val stagingCookieName = accessConfig.oryStagingCookie.substringBefore('=').trim()

        // Each existing pair must start with exactly "name=" to count as present, so "name2=x"
        // does not match. A missing cookie is appended after "; ", as "k=1" becomes "k=1;
        // name=value".
        val mergedCookie = when {
            existingCookie.isNullOrBlank() -> accessConfig.oryStagingCookie
            // The staging cookie is already present, so the cookie header is sent unchanged
            existingCookie.split(';').map { it.trim() }.any { it.startsWith("$stagingCookieName=") } -> {
                return chain.proceed(
                    request.newBuilder()
                        .header("Cookie", existingCookie)
                        .header("x-drop-access-cookie", "")
                        .build(),
                )
            }

            else -> "$existingCookie; ${accessConfig.oryStagingCookie}"
        }

        val authenticatedRequest = request.newBuilder()
            .header("Cookie", mergedCookie)
            .header("x-drop-access-cookie", "")
            .build()
        return chain.proceed(authenticatedRequest)
    }
}

/**
 * This client with the staging cookie added to every request.
 */
fun OkHttpClient.withBetaTestCookie(oAuthAccessConfig: OAuthAccessConfig): OkHttpClient =
    newBuilder().addInterceptor(OAuthStagingAccessInterceptor(oAuthAccessConfig)).build()
