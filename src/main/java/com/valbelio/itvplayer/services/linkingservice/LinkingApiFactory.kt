package com.valbelio.itvplayer.services.linkingservice

/**
 * Creates API implementations.
 */
interface LinkingApiFactory {

    /**
     * Create an object that implements LinkingApi.
     */
    fun create(): LinkingApi

}
