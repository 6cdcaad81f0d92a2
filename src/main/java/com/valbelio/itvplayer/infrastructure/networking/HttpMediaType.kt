package com.valbelio.itvplayer.infrastructure.networking

/**
 * Wrapper for http request body media type. Use [HttpMediaType.Factory] to create instance.
 */
data class HttpMediaType(val value: String) {

    /**
     * Named Factory, so Java callers reach it as HttpMediaType.Factory. custom does not validate
     * its value, and equality compares the whole string, charset included.
     */
    companion object Factory {
        /**
         * Create default http media type with `plain text` value.
         */
        fun plainText(): HttpMediaType = HttpMediaType("text/plain; charset=UTF-8")

        /**
         * Create default http media type with `json` value.
         */
        fun json(): HttpMediaType = HttpMediaType("application/json; charset=UTF-8")

        /**
         * Create custom http media type with [value].
         */
        fun custom(value: String): HttpMediaType = HttpMediaType(value)
    }

}
