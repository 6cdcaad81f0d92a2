package com.valbelio.itvplayer.infrastructure.decoders

/**
 * Contract for base64 encoded strings UTF decoder.
 */
interface Base64Decoder {

    /**
     * Decode base64 [encoded] string to UTF-8 string representation.
     */
    fun decodeToUtf8(encoded: String): String
}
