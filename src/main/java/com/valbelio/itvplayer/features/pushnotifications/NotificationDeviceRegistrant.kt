/*
 * Registers a device's opt-in choice for a user; the session id may be null.
 */
package com.valbelio.itvplayer.features.pushnotifications

interface NotificationDeviceRegistrant {
    fun registerDevice(optedIn: Boolean, userId: String, userSessionId: String?)
}
