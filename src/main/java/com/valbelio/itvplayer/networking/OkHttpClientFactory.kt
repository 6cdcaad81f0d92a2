package com.valbelio.itvplayer.networking

import okhttp3.OkHttpClient

/**
 * Interface to create the OkHttpClient configured for TLS 1.2
 */
interface OkHttpClientFactory {
    /**
     * Gets the same TLS setup as the interceptor variant, but no User-Agent header.
     */
    fun createOkHttpClient(): OkHttpClient

    /**
     * Returns an OkHttpClient with the User-Agent interceptor added.
     */
    fun createOkHttpClientWithInterceptor(): OkHttpClient
}
