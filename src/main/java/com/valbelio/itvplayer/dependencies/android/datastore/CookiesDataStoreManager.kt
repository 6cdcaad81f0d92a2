/*
 * Reads and writes Boolean flags in a Preferences DataStore for DataStoreManager. Reads return
 * null when the key is unset, and writes report failure as false instead of throwing.
 */
package com.valbelio.itvplayer.dependencies.android.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class CookiesDataStoreManager @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : DataStoreManager {
    override suspend fun readValue(key: Preferences.Key<Boolean>): Boolean? =
        dataStore.data.map {
            it[key]
        }.firstOrNull()

    override suspend fun saveValue(key: Preferences.Key<Boolean>, value: Boolean): Boolean =
        try {
            dataStore.edit {
                it[key] = value
            }
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }

}
