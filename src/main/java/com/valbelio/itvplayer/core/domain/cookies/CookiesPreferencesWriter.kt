/*
 * Writes cookie consent, for every cookie at once or per cookie, returning a Boolean.
 */
package com.valbelio.itvplayer.core.domain.cookies

import com.valbelio.itvplayer.core.model.cookies.StoredCookie

interface CookiesPreferencesWriter {
    suspend fun updateAllCookies(acceptAll: Boolean): Boolean
    suspend fun writeCookieStates(cookies: List<StoredCookie>): Boolean
}
