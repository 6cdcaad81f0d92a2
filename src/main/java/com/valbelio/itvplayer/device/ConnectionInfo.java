package com.valbelio.itvplayer.device;

import com.valbelio.itvplayer.entities.device.ConnectionDetails;

import io.reactivex.Observable;

public interface ConnectionInfo {

    /**
     * toString gives the lowercase label, not the constant name: WIFI prints as "wifi".
     */
    enum ConnectionType {
        WIFI("wifi"),
        MOBILE("mobile"),
        UNKNOWN("unknown");

        private final String string;

        ConnectionType(String s) {
            string = s;
        }

        @Override
        public String toString() {
            return string;
        }
    }

    /**
     * Gives the type of the current network connection in use.
     *
     * @return the type of network connection
     */
    ConnectionType getConnectionType();

    /**
     * Emits a ConnectionType value each time the connection type changes.
     */
    Observable<ConnectionType> getConnectionTypeChangedObservable();

    /**
     * Gives access to the connection details.
     * @return the ConnectionDetails object
     */
    ConnectionDetails getConnectionDetails();

    /**
     * Tells whether the device is connected.
     *
     * @return a boolean. True if connected to the Internet, false otherwise
     */
    Boolean isConnected();

    void destroy();
}
