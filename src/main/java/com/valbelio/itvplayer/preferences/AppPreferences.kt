package com.valbelio.itvplayer.preferences

/**
 * Provides access to app-wide preferences
 */
interface AppPreferences {
    /**
     * Returns the current status (on/off) of receiving push notifications
     */
    fun areNotificationsEnabled(): Boolean
}
