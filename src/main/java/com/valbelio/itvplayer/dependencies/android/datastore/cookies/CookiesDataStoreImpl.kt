/*
 * Keeps boolean flags, keyed by string, in a Preferences DataStore. Every read replaces errors
 * from the data flow with empty preferences, so a failure shows up as an empty map or null, and
 * entries whose value is not a Boolean are dropped. Writes go through edit and report success as a
 * Boolean instead of throwing.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.cookies

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class CookiesDataStoreImpl @Inject constructor(private val dataStore: DataStore<Preferences>) : CookiesDataStore {

    /**
     * Takes only the first snapshot; if the flow ends without one, the result is an empty map.
     */
    override suspend fun readAll(): Map<String, Boolean> {
        return dataStore.data
            .catch { emit(emptyPreferences()) }
            .distinctUntilChanged()
            .firstOrNull()?.asMap()?.mapNotNull { entry ->
                (entry.value as? Boolean)?.let { entry.key.toString() to it }
            }?.toMap() ?: mapOf()
    }

    /**
     * Unlike readAll, this keeps emitting, once for each changed snapshot.
     */
    override fun readAllFlow(): Flow<Map<String, Boolean>> {
        return dataStore.data
            .catch { emit(emptyPreferences()) }
            .distinctUntilChanged()
            .map { it.asMap().mapNotNull { entry -> (entry.value as? Boolean)?.let { entry.key.toString() to it } }.toMap() }
    }

    /**
     * Returns null both when the key is absent and when reading failed.
     */
    override suspend fun readValue(key: String): Boolean? {
        val prefKey = booleanPreferencesKey(key)
        return dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { it[prefKey] }
            .firstOrNull()
    }

    override suspend fun saveValue(key: String, value: Boolean): Boolean {
        try {
            val prefKey = booleanPreferencesKey(key)
            dataStore.edit {
                it[prefKey] = value
            }
            return true
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }
}
