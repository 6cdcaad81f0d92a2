package com.valbelio.itvplayer.infrastructure.networking

import java.net.CookieStore

/**
 * Cookie manager initialiser
 */
interface CookieManagerInitializer {

    /**
     * Install the custom cookie manager.
     */
    fun initialize()

    /**
     * Get cookie store.
     */
    fun getCookieStore(): CookieStore
}
