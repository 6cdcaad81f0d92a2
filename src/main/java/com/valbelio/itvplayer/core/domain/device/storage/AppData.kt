/*
 * Declares one operation that clears all app data and closes the app.
 */
package com.valbelio.itvplayer.core.domain.device.storage

interface AppData {
    fun clearAllAppDataAndCloseApp()
}
