package com.valbelio.itvplayer.features.pushnotifications

/**
 * Separate from NotificationOptInManager, whose isEnabled reads the stored app-level opt-in.
 */
interface SystemNotificationOptinChecker {
    fun isEnabled(): Boolean
}
