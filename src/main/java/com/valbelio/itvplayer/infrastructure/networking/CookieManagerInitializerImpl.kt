/*
 * Creates an accept-all ITVCookieManager and installs it as the JVM-wide default CookieHandler.
 * initialize must run before getCookieStore, because reading the unset lateinit cookieManager
 * throws.
 */
package com.valbelio.itvplayer.infrastructure.networking

import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore

class CookieManagerInitializerImpl : CookieManagerInitializer {
    private lateinit var cookieManager: CookieManager

    override fun initialize() {
        cookieManager = ITVCookieManager(CookiePolicy.ACCEPT_ALL).also { CookieHandler.setDefault(it) }
    }

    override fun getCookieStore(): CookieStore = cookieManager.cookieStore
}
