package com.valbelio.itvplayer.core.cast.internals.tasks.cookies

import com.valbelio.itvplayer.core.domain.infrastructure.networking.UriFactory
import java.net.CookieStore
import java.net.HttpCookie
import javax.inject.Inject

/** Stores the receiver's mid and Hint values as cookies of the tracking domain; a missing value is not stored. */
class CookieSaverImpl @Inject constructor(
    private val uriFactory: UriFactory,
    private val cookieStore: CookieStore
) : CookieSaver {

    override fun save(cookieInfo: CookieInfo) {
        val uri = uriFactory.createOrNull(TRACKING_URL) ?: return
        cookieInfo.mid?.let { cookieStore.add(uri, HttpCookie("mid", it)) }
        cookieInfo.hint?.let { cookieStore.add(uri, HttpCookie("Hint", it)) }
    }

    private companion object {
        const val TRACKING_URL = "http://tracking.example"
    }
}
