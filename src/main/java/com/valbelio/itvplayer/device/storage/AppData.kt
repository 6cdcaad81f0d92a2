package com.valbelio.itvplayer.device.storage

/**
 * Provides access to the app data
 */
interface AppData {
    /**
     * Clears all app data and closes the app
     */
    fun clearAllAppDataAndCloseApp()

}
