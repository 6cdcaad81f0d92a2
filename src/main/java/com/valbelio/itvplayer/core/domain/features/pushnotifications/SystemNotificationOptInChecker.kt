package com.valbelio.itvplayer.core.domain.features.pushnotifications

/**
 * Wraps the platform notification setting so domain code stays platform-independent.
 */
interface SystemNotificationOptInChecker {
    /**
     * Returns true if notifications are enabled for this app.
     */
    fun isEnabled(): Boolean
}
