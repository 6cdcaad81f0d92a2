/*
 * Declares a way to refresh notification opt-in state and read whether it is enabled.
 */
package com.valbelio.itvplayer.core.domain.features.pushnotifications

interface NotificationOptInManager {
    fun update()
    fun isEnabled(): Boolean
}
