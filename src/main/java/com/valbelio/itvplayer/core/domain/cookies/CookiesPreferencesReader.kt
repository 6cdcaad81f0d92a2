/*
 * Reads the stored cookie consent choices, either once or as a flow of the stored list.
 */
package com.valbelio.itvplayer.core.domain.cookies

import com.valbelio.itvplayer.core.model.cookies.StoredCookie
import kotlinx.coroutines.flow.Flow

interface CookiesPreferencesReader {
    suspend fun areItvPromotionsCookiesEnabled(): Boolean
    suspend fun arePerformanceCookiesEnabled(): Boolean
    suspend fun getCookies(): List<StoredCookie>
    suspend fun getCookiesFlow(): Flow<List<StoredCookie>>
}
