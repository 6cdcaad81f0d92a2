package com.valbelio.itvplayer.domain.core

/**
 * Provides the current time.
 */
interface TimeProvider {
    /**
     * The unit of the returned Long is left to each implementation.
     */
    fun now(): Long
}
