/*
 * Maps the HTTP header names used in requests to their exact spellings.
 */
package com.valbelio.itvplayer.networking

enum class HttpHeaderKey(val key: String) {
    ACCEPT("Accept"),
    API_KEY("apikey"),
    USER_AGENT("User-Agent")
}
