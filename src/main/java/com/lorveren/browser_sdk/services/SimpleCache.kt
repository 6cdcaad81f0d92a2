/*
 * Stores JSON values with a time-to-live in seconds on top of the key-value storage of
 * SettingsExtensions. In plain mode each entry is a CacheObject that holds the JSON and its
 * insertion time under the key "name/key". Encrypted mode applies only when both the constructor
 * flag and the stored KKIsEncryptionEnabled setting are true: the key is hashed, the timestamp
 * goes into an encrypted entry, the plain CacheObject keeps -1, and timeCache holds timestamps in
 * memory. get discards entries older than ttl, and set stamps every write with the current time.
 */
package com.lorveren.browser_sdk.services

import android.content.Context
import com.google.gson.Gson
import com.lorveren.browser_sdk.services.migrationService.MigrationService
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.getClassTag
import com.lorveren.coreSdk.settings.SettingsExtensions

internal class SimpleCache<T>(
    context: Context,
    val name: String,
    val ttl: Long = (60 * 60).toLong(), // in seconds
    saveEncrypted: Boolean = false
) : SettingsExtensions(context) {

    val gson = Gson()
    /**
     * Evaluated once, on first access, so a later change to the stored setting does not switch an
     * existing instance between modes.
     */
    val saveAsEncrypted: Boolean by lazy {
        getItemBoolean("KKIsEncryptionEnabled", false) && saveEncrypted
    }
    val timeCache = mutableMapOf<String, Long>()

    /**
     * In encrypted mode the key is hashed without the cache name. Otherwise the name is prefixed,
     * so caches with different names keep separate entries.
     */
    fun getCacheKey(key: String): String {
        return if (saveAsEncrypted) {
            hashUrl(key)
        } else {
            "$name/$key"
        }
    }

    fun clearKeyItem(cacheKey: String) {
        // overwrite both the encrypted and the plain entry with null
        setItem(cacheKey, null, true)
        setItem(cacheKey, null)
    }

    fun delete(key: String) {
        if (saveAsEncrypted) {
            // This empties the whole in-memory timestamp map, not just this key, so other keys
            // reload their timestamps from storage on their next get.
            timeCache.clear()
            val cacheKey = getCacheKey(key)
            clearKeyItem(cacheKey)
        } else {
            setItem(getCacheKey(key), null)
        }
    }

    fun now(): Long {
        return System.currentTimeMillis() / 1000
    }

    inline fun <reified T: Any> get(key: String): T? {
        val cacheKey = getCacheKey(key)
        val item = getItem(cacheKey, null, false)
        val defaultValue = gson.fromJson("", T::class.java)
        if (item != null && item.isNotEmpty()) {
            try {
                val cacheObject = gson.fromJson(item, CacheObject::class.java)
                val timeAdded: Long
                if (saveAsEncrypted) {
                    // Each key's encrypted timestamp is read once and then held in timeCache. A
                    // missing value falls back to -1, and -1 always counts as expired.
                    if (cacheKey !in timeCache) {
                        val timeString = getItem(cacheKey, "-1", true)
                        timeCache[cacheKey] = timeString?.toLong() ?: -1
                    }
                    timeAdded = timeCache[cacheKey] ?: -1

                } else {
                    timeAdded = cacheObject?.timeAdded ?: -1
                }

                val ttlOffset = now() - ttl

                when {
                    // An entry has expired when it was added before now - ttl. For example, with
                    // ttl 3600, an entry added at 1000 and now at 4700, the offset is 1100; since
                    // 1000 < 1100 the entry is cleared and get returns null.
                    cacheObject != null && timeAdded < ttlOffset -> {
                        // Expired - clear key
                        val cacheKey = getCacheKey(key)
                        if (saveAsEncrypted) {
                            timeCache.remove(cacheKey)
                            clearKeyItem(cacheKey)
                        } else {
                            setItem(cacheKey, null) // clear any expired data
                        }
                    }
                    // Reached only for entries that have not expired and hold a non-null value.
                    cacheObject?.value != null -> {

                        val cachedData: T? =
                            if (name == DOMAIN_CACHE) {
                                // For the DOMAIN_LOOKUP cache the stored JSON first goes through
                                // the deal summary migration. If that yields null or a value that
                                // is not a T, ordinary Gson parsing is used instead.
                                MigrationService.DealSummaryMigration(gson).getItem<T>(cacheObject.value) as? T
                            } else {
                                null
                            }

                        val response: T = cachedData ?: gson.fromJson(cacheObject.value, T::class.java)
                        // A parsed result equal to what Gson gives for empty input is treated as a
                        // miss and falls through to return null.
                        if (defaultValue != response) {
                            return response
                        }
                    }
                }
            } catch (ex: Exception) {
                // Malformed JSON, or a stored timestamp that is not a number, is logged and
                // reported as a miss rather than thrown.
                KindredLog.e("${getClassTag(this)}:json", "Error retrieving data $key", ex)
            }
        }
        return null
    }

    fun set(key: String, value: T?) {
        KindredLog.d("${getClassTag(this)}:cache", "setting $name $key $value")

        // A null value is still wrapped in a CacheObject with a fresh timestamp, so the entry is
        // not removed; delete removes entries.
        val json = if (value == null) {
            null
        } else {
            gson.toJson(value)
        }
        val timeAdded = now()
        if (saveAsEncrypted) {
            val cacheKey = getCacheKey(key)
            timeCache[cacheKey] = timeAdded
            // The timestamp lives only in the encrypted entry and in timeCache, so the plain
            // CacheObject stores -1 in its place.
            setItem(cacheKey, timeAdded.toString(), true)
            val cacheObject = CacheObject(json, -1)
            setItem(cacheKey, gson.toJson(cacheObject), false)
        } else {
            val cacheObject = CacheObject(json, timeAdded)
            setItem(getCacheKey(key), gson.toJson(cacheObject), false)
        }
    }

    companion object {
        const val DOMAIN_CACHE = "DOMAIN_LOOKUP"
    }
}
