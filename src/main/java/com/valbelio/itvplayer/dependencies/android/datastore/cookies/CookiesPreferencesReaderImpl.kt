/*
 * Reads cookie consent flags from CookiesDataStore and uses CookiesKeyMapper to turn types into
 * storage keys and stored keys back into types. A single flag is read once. The full list can be
 * read once or as a Flow that maps each emission again.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.cookies

import com.valbelio.itvplayer.core.domain.cookies.CookiesPreferencesReader
import com.valbelio.itvplayer.core.model.cookies.StoredCookie
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CookiesPreferencesReaderImpl @Inject constructor(
    private val dataStore: CookiesDataStore,
    private val keyMapper: CookiesKeyMapper,
) : CookiesPreferencesReader {

    /**
     * A missing value counts as disabled, so a user who never answered has both cookie types off.
     */
    suspend fun readCookieEnabled(key: String) = dataStore.readValue(key) ?: false

    override suspend fun areItvPromotionsCookiesEnabled(): Boolean =
        readCookieEnabled(keyMapper.mapTypeToKey(StoredCookie.Type.PROMOTIONS))

    override suspend fun arePerformanceCookiesEnabled(): Boolean =
        readCookieEnabled(keyMapper.mapTypeToKey(StoredCookie.Type.PERFORMANCE))

    /**
     * Entries whose key the mapper does not recognise are skipped, so the list can be shorter than
     * what is stored, or empty.
     */
    override suspend fun getCookies(): List<StoredCookie> = dataStore.readAll()
        .mapNotNull { (key, value) ->
            val cookieType = keyMapper.mapKeyToType(key)
            if (cookieType != null) {
                StoredCookie(
                    type = cookieType,
                    isEnabled = value,
                )
            } else {
                null
            }
        }

    /**
     * Uses the same filtering as getCookies, applied again to each emission from the store.
     */
    override suspend fun getCookiesFlow(): Flow<List<StoredCookie>> =
        dataStore.readAllFlow().map { cookies ->
            cookies.mapNotNull { (key, value) ->
                val cookieType = keyMapper.mapKeyToType(key)
                if (cookieType != null) {
                    StoredCookie(
                        type = cookieType,
                        isEnabled = value,
                    )
                } else {
                    null
                }
            }
        }
}
