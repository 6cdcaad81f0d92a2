/*
 * Answers the app-level notifications preference by asking the injected storage reader on each
 * call; the class holds no state of its own.
 */
package com.valbelio.itvplayer.app

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.preferences.AppPreferences

import javax.inject.Inject

class AppPreferencesImpl @Inject constructor(
    private val reader: PersistentStorageReader
) : AppPreferences {

    override fun areNotificationsEnabled(): Boolean = reader.isUserOptedInToNotificationsOnAppLevel()
}
