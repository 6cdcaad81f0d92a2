package com.valbelio.itvplayer.services.usermessageservice

/**
 * A factory which creates [UserMessageServiceApi].
 */
interface UserMessageServiceApiFactory {

    /**
     * Implementations return a ready API, and each request supplies its own endpoint.
     */
    fun createServiceApi(): UserMessageServiceApi
}
