/*
 * Contract for reading and saving Boolean preference flags by key, plus a constant naming the
 * cookies preferences file.
 */
package com.valbelio.itvplayer.dependencies.android.datastore

import androidx.datastore.preferences.core.Preferences

interface DataStoreManager {
    suspend fun readValue(key: Preferences.Key<Boolean>): Boolean?
    suspend fun saveValue(key: Preferences.Key<Boolean>, value: Boolean): Boolean
    companion object {
        const val COOKIES_PREFERENCES_FILE_NAME = "cookies_preferences"
    }
}
