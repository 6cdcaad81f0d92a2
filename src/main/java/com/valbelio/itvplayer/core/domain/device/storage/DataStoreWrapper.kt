/*
 * Reads and writes String and Long values by key, with nullable reads, and reads or observes
 * groups of entries by key prefix.
 */
package com.valbelio.itvplayer.core.domain.device.storage

import com.valbelio.itvplayer.core.domain.device.storage.DataStoreEntry
import kotlinx.coroutines.flow.Flow

interface DataStoreWrapper {
    suspend fun readValue(key: String): String?
    suspend fun readLongValue(key: String): Long?
    suspend fun saveValue(key: String, value: String)
    suspend fun saveValue(key: String, value: Long)
    suspend fun removeValue(key: String)
    fun observeValues(keyPrefix: String): Flow<List<DataStoreEntry>>
    suspend fun readValues(keyPrefix: String): List<DataStoreEntry>
}
