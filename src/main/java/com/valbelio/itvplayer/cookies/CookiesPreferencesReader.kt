/*
 * Read side of stored cookie consent, with suspending checks per group and every cookie paired
 * with its current state.
 */
package com.valbelio.itvplayer.cookies

import com.valbelio.itvplayer.entities.cookies.Cookie

interface CookiesPreferencesReader {

    suspend fun arePerformanceCookiesEnabled(): Boolean

    suspend fun areItvPromotionsCookiesEnabled(): Boolean

    suspend fun getCookiesWithCurrentState(): List<Pair<Cookie, CookieState>>
}
