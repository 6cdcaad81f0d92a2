package com.valbelio.itvplayer.core.domain.infrastructure.networking

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import java.net.URI
import java.net.URISyntaxException

/** Creates URIs from strings; a string that does not parse is logged and gives null. */
class UriFactory(private val logger: Logger) {

    fun createOrNull(uriString: String): URI? =
        try {
            URI(uriString)
        } catch (e: URISyntaxException) {
            logger.e(TAG, "Invalid URI $uriString")
            null
        }

    private companion object {
        const val TAG = "UriFactory"
    }
}
