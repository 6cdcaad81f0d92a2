/*
 * Sets up an OkHttp builder to use the supplied socket factory and trust manager, and puts a TLS
 * 1.2-only connection spec first; if any step fails, it logs the error instead of throwing.
 */
package com.valbelio.itvplayer.networking

import com.valbelio.itvplayer.infrastructure.logging.Logger

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

/**
 * Implementation of [OkHttpTls12Enabler].
 */
class OkHttpTls12EnablerImpl(
    private val logger: Logger,
    private val trustManager: X509TrustManager,
    private val tls12SocketFactoryWrapper: SSLSocketFactory
) : OkHttpTls12Enabler {

    /**
     * Enables TLS 1.2 on the given OkHttpClient builder.
     */
    override fun enable(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        try {
            okHttpClientBuilder.sslSocketFactory(tls12SocketFactoryWrapper, trustManager)
            val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build()

            // The TLS 1.2 spec comes first, the compatible spec stays as a fallback, and cleartext
            // keeps plain http URLs usable.
            val specs = listOf(cs, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT)
            okHttpClientBuilder.connectionSpecs(specs)
        } catch (exc: Exception) {
            // If the failure came after the socket factory was set, the returned builder keeps
            // that factory but has its original connection specs.
            logger.e("Error while setting TLS 1.2 on OkHttpClientBuilder ", exc.toString())
        }

        return okHttpClientBuilder
    }
}
