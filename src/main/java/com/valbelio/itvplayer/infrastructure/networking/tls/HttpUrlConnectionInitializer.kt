package com.valbelio.itvplayer.infrastructure.networking.tls

/**
 * Interface for auto setting TLS 1.2 configuration.
 */
interface HttpUrlConnectionInitializer {

    /**
     * Call before any HttpsURLConnection is created; existing instances keep their factory.
     */
    fun initialize()
}
