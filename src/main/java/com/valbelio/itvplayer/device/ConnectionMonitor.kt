package com.valbelio.itvplayer.device

import io.reactivex.Observable

interface ConnectionMonitor {

    /**
     * Returns the current connection state of the device
     *
     * @return the current [ConnectionState]
     */
    fun getConnectionState(): ConnectionState

    /**
     * Returns an Observable that will emit when the device's connection
     * changes from one type to another (e.g. Wi-Fi to mobile)
     *
     * @return Observable that will emit when the device
     * changes the type of connection it's using
     */
    fun getConnectionTypeChangedObservable(): Observable<ConnectionState>

    /**
     * Stops listening for network state changes
     */
    fun destroy()

    /**
     * Defines connection state of the device
     */
    enum class ConnectionState(private val string: String) {
        WIFI("wifi"),
        MOBILE("mobile"),
        UNKNOWN("unknown"),
        OFFLINE("offline");

        // Returns the lower-case label, e.g. WIFI gives "wifi", so renaming a constant leaves
        // string output unchanged while editing a label changes it.
        override fun toString(): String = string
    }
}
