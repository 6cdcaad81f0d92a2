package com.valbelio.itvplayer.core.domain.device

/**
 * These are four separate queries, and nothing here guarantees that exactly one returns true.
 */
interface ConnectionInfoProvider {
    fun isOnWifi(): Boolean
    fun isOffline(): Boolean
    fun isOnMobileData(): Boolean
    fun isUnknown(): Boolean

    /** A known connection that is not offline. */
    val isOnline: Boolean
        get() = !isOffline() && !isUnknown()
}
