/*
 * Wraps a media type string. The factory offers UTF-8 plain text, UTF-8 JSON, or any caller-given
 * string.
 */
package com.valbelio.itvplayer.core.domain.infrastructure.networking

data class HttpMediaType(val value: String) {
    companion object Factory {
        fun plainText() =
            HttpMediaType("text/plain; charset=UTF-8")

        fun json() =
            HttpMediaType("application/json; charset=UTF-8")

        /**
         * The string is not checked or normalised and is used exactly as given.
         */
        fun custom(value: String) = HttpMediaType(value)
    }
}
