/*
 * Stores and reads string and long preferences in an injected Preferences DataStore, keyed by
 * plain string names. Single reads take one snapshot of the data flow and do not stay subscribed.
 * Writes and removals go through edit, which applies each change as one transaction. Prefix
 * queries turn matching entries into name and text pairs, either once or as a flow that emits on
 * every change.
 */
package com.valbelio.itvplayer.dependencies.android.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valbelio.itvplayer.core.domain.device.storage.DataStoreEntry
import com.valbelio.itvplayer.core.domain.device.storage.DataStoreWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DataStoreWrapperImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : DataStoreWrapper {

    override suspend fun readValue(key: String): String? {
        val preferenceKey = stringPreferencesKey(key)
        // first() suspends until the store has loaded, then takes only the current snapshot.
        val preferences = dataStore.data.first()

        return preferences[preferenceKey]
    }

    override suspend fun readLongValue(key: String): Long? {
        val preferenceKey = longPreferencesKey(key)
        val preferences = dataStore.data.first()

        return preferences[preferenceKey]
    }

    override suspend fun saveValue(key: String, value: String) {
        val preferenceKey = stringPreferencesKey(key)

        // edit suspends until the change has been written.
        dataStore.edit {
            it[preferenceKey] = value
        }
    }

    override suspend fun saveValue(key: String, value: Long) {
        val preferenceKey = longPreferencesKey(key)

        dataStore.edit {
            it[preferenceKey] = value
        }
    }

    override suspend fun removeValue(key: String) {
        val preferenceKey = stringPreferencesKey(key)

        dataStore.edit {
            it.remove(preferenceKey)
        }
    }

    /**
     * Each new preferences snapshot yields a fresh filtered list, and an empty prefix matches
     * every key.
     */
    override fun observeValues(keyPrefix: String): Flow<List<DataStoreEntry>> =
        dataStore.data.map {
            it.asMap()
                .filter { entry -> entry.key.name.startsWith(keyPrefix) }
                .map { entry -> DataStoreEntry(entry.key.name, entry.value.toString()) }
        }

    /**
     * Applies the same filtering as observeValues, but to a single snapshot.
     */
    override suspend fun readValues(keyPrefix: String): List<DataStoreEntry> {
        return dataStore.data.first()
            .asMap()
            .filter { entry -> entry.key.name.startsWith(keyPrefix) }
            .map { entry -> DataStoreEntry(entry.key.name, entry.value.toString()) }
    }
}
