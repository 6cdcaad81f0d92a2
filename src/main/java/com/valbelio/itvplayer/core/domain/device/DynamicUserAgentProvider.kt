package com.valbelio.itvplayer.core.domain.device

/**
 * The user agent the device's HTTP stack sends now (read on every call).
 */
fun interface DynamicUserAgentProvider {
    fun getUserAgent(): String
}
