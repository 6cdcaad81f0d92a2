/*
 * Reports whether notifications are opted in and refreshes that state elsewhere.
 */
package com.valbelio.itvplayer.features.pushnotifications

interface NotificationOptInManager {
    fun isEnabled(): Boolean
    fun update()
}
