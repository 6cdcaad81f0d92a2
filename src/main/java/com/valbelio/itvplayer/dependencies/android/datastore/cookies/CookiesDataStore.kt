/*
 * Declares a store of booleans by string key, read whole, watched whole as a Flow, or per key.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.cookies

import kotlinx.coroutines.flow.Flow

interface CookiesDataStore {
    suspend fun readAll(): Map<String, Boolean>
    fun readAllFlow(): Flow<Map<String, Boolean>>
    suspend fun readValue(key: String): Boolean?
    suspend fun saveValue(key: String, value: Boolean): Boolean
}
