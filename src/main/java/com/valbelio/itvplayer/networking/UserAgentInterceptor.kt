/*
 * Adds a fixed User-Agent value to every request that passes through the OkHttp chain, then
 * continues the chain with the rebuilt request.
 */
package com.valbelio.itvplayer.networking

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a "user-agent" header identifying the player to each request.
 */
class UserAgentInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // addHeader appends rather than replaces, so a User-Agent already on the request stays
        // alongside this one.
        val request = chain
            .request()
            .newBuilder()
            .addHeader(USER_AGENT, userAgent)
            .build()

        return chain.proceed(request)
    }

    private val userAgent: String
        get() {
            return "ITV_Player_(Android)"
        }

    companion object {
        private val USER_AGENT = "User-Agent"
    }
}
