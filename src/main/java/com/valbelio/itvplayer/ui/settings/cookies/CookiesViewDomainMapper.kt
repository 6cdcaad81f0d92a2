package com.valbelio.itvplayer.ui.settings.cookies

import com.valbelio.itvplayer.core.model.cookies.StoredCookie

/**
 * Maps the stored cookie states to the [CookieInfo] items the settings screens show, and back.
 */
interface CookiesViewDomainMapper {
    fun mapToCookieInfo(cookies: List<StoredCookie>): List<CookieInfo>
    fun mapToStoredCookie(cookies: List<CookieInfo>): List<StoredCookie>
}
