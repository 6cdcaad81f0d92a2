package com.valbelio.itvplayer.core.domain.cookies

import com.valbelio.itvplayer.core.model.cookies.StoredCookie

interface CookiesPreferencesWriter : com.valbelio.itvplayer.cookies.CookiesPreferencesWriter {
    suspend fun updateAllCookies(acceptAll: Boolean): Boolean
}
