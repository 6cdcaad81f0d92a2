/*
 * Creates OkHttp clients from one shared builder step, with or without the User-Agent interceptor,
 * so both variants get the same TLS handling.
 */
package com.valbelio.itvplayer.networking

import com.valbelio.itvplayer.device.DeviceTlsChecker

import okhttp3.OkHttpClient

class OkHttpClientFactoryImpl(
    private val deviceTlsChecker: DeviceTlsChecker,
    private val okHttpTls12Enabler: OkHttpTls12Enabler
) : OkHttpClientFactory {
    override fun createOkHttpClient(): OkHttpClient {
        return createOkHttpClientBuilder().build()
    }

    override fun createOkHttpClientWithInterceptor(): OkHttpClient {
        return createOkHttpClientBuilder().addInterceptor(UserAgentInterceptor()).build()
    }

    private fun createOkHttpClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder().apply {
            // Devices that already have TLS 1.2 keep OkHttp's default socket factory and
            // connection specs unchanged.
            if (!deviceTlsChecker.hasTls12Enabled) {
                okHttpTls12Enabler.enable(this)
            }
        }
    }
}
