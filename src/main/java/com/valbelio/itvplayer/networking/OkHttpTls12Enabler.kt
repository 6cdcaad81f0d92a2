package com.valbelio.itvplayer.networking

import okhttp3.OkHttpClient

/**
 * Interface for auto setting TLS 1.2 configuration.
 */
interface OkHttpTls12Enabler {
    /**
     * Mutates and returns the same builder, so calls can be chained.
     */
    fun enable(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient.Builder
}
