package com.valbelio.itvplayer.domain.core

/**
 * Wrapper that provides the current time.
 */
interface TimeUtilWrapper {
    /**
     * Same signature as TimeProvider.now, but neither interface extends the other.
     */
    fun now(): Long
}
