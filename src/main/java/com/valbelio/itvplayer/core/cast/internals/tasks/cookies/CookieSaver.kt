package com.valbelio.itvplayer.core.cast.internals.tasks.cookies

/** Keeps the tracking cookies the cast receiver sends. */
interface CookieSaver {
    fun save(cookieInfo: CookieInfo)
}
