package com.valbelio.itvplayer.services.account.api

/**
 * Creates the [AccountEntitlementsApi] used by the service.
 */
interface AccountEntitlementsApiFactory {
    fun create(): AccountEntitlementsApi
}
