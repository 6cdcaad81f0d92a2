package com.valbelio.itvplayer.serviceenabler

/**
 * Checks that the required services are available.
 */
interface ServiceChecker {
    /**
     * Nullable, so callers must handle a third outcome besides true and false.
     */
    suspend fun isServiceEnabled(): Boolean?
}
