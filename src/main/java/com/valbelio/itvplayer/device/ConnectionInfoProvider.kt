package com.valbelio.itvplayer.device

/**
 * ConnectionInfoProvider helps to obtain information about whether or not the device currently has an internet
 * connection and what type of connection is available
 */
interface ConnectionInfoProvider {
    /**
     * Checks if device does not have any internet connection
     */
    val isOffline: Boolean

    /**
     * Checks whether the device has a WiFi connection active
     */
    val isOnWifi: Boolean

    /**
     * Checks whether the device has a mobile data connection active
     */
    val isOnMobileData: Boolean

    /**
     * Checks to see if the device has an unknown state
     */
    val isUnknown: Boolean
}
