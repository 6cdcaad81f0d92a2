package com.valbelio.itvplayer.session

/**
 * The return type is a non-null String, so implementations cannot signal absence with null.
 */
interface ClientIdProvider {

    /**
     * Provides the client ID
     *
     * @return The client ID
     */
    fun getClientId(): String
}
