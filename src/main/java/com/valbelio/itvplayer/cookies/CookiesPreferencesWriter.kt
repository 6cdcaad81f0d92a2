/*
 * Write side of cookie consent; both calls suspend and return a Boolean result.
 */
package com.valbelio.itvplayer.cookies

import com.valbelio.itvplayer.entities.cookies.Cookie

interface CookiesPreferencesWriter {
    suspend fun writeCookieStates(cookies: List<Pair<Cookie, CookieState>>): Boolean

    suspend fun acceptAllCookies(): Boolean
}
