package com.valbelio.itvplayer.dependencies.android.storage

import android.app.ActivityManager
import com.valbelio.itvplayer.core.domain.device.storage.AppData

/** [AppData] over the platform: clearing the app's user data also ends its process. */
class AppDataImpl(private val activityManager: ActivityManager) : AppData {
    override fun clearAllAppDataAndCloseApp() {
        activityManager.clearApplicationUserData()
    }
}
