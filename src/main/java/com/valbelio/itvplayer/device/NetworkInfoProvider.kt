package com.valbelio.itvplayer.device

interface NetworkInfoProvider {

    /**
     * @return True if we are connected to a mobile data connection, false otherwise, including
     * when we are offline.
     */
    fun isOnMobileData(): Boolean

    /**
     * Not the negation of isOnMobileData: a wifi connection is neither offline nor mobile.
     */
    fun isOffline(): Boolean
}
