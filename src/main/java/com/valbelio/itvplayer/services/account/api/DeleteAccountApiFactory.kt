package com.valbelio.itvplayer.services.account.api

/**
 * Creates the [DeleteAccountApi] used by the service.
 */
interface DeleteAccountApiFactory {
    fun create(): DeleteAccountApi
}
