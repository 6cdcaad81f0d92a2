/*
 * Reports the device's connection type and pushes type changes to subscribers through an RxJava
 * Observable. It also exposes detailed connection data and JSON, and has a destroy method.
 */
package com.valbelio.itvplayerlibrary.shared;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public interface ConnectionStats {

	Observable<ConnectionType> getConnectionTypeChangedObservable();

	ConnectionType getConnectionType();

	ConnectionDetails getConnectionDetails();

    JSONObject toJson() throws JSONException;

    void destroy();

    public enum ConnectionType {
        WIFI("wifi"),
        MOBILE("mobile"),
        UNKNOWN("unknown");

        private final String string;

        ConnectionType(String string) {
            this.string = string;
        }

        /**
         * Returns the lowercase label, so WIFI gives "wifi", while name() still returns "WIFI".
         */
        public String toString() {
            return string;
        }
    }
}
