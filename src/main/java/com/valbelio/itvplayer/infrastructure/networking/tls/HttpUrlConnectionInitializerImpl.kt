package com.valbelio.itvplayer.infrastructure.networking.tls

import com.valbelio.itvplayer.device.DeviceTlsChecker

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

/**
 * Implementation to auto set TLS 1.2 configuration.
 */
class HttpUrlConnectionInitializerImpl(
    val deviceTlsChecker: DeviceTlsChecker,
    val sslSocketFactory: SSLSocketFactory
) : HttpUrlConnectionInitializer {

    /**
     * Initializes by checking if the device has TLS 1.2 enabled and if not,
     * set the default SSL socket factory for the [HttpsURLConnection].
     */
    override fun initialize() {
        // Devices already on TLS 1.2 keep the platform default. The override applies to the whole
        // process and is never undone here.
        if (!deviceTlsChecker.hasTls12Enabled) {
            HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory)
        }
    }
}
