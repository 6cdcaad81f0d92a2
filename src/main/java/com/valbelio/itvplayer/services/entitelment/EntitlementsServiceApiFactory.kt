/*
 * Builds an EntitlementsServiceApi client bound to the given base URL.
 */
package com.valbelio.itvplayer.services.entitelment

interface EntitlementsServiceApiFactory {
    fun create(entitlementsBaseUrl: String): EntitlementsServiceApi
}
