package com.valbelio.itvplayer.dataaccess.cache

/**
 * A value held by a [Cache], readable while [isValid].
 */
interface CacheableObject {
    val value: Any
    val isValid: Boolean
}

/**
 * A cached value that never expires.
 */
data class CacheObject(override val value: Any) : CacheableObject {
    override val isValid: Boolean
        get() = true
}
