/*
 * Snapshot of a ConnectionStats object for the legacy payload: the connection type is stored as
 * its toString form and the details are kept as the same object reference.
 */
package com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload;

import com.valbelio.itvplayerlibrary.shared.ConnectionDetails;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;

@Deprecated
public class Connection {

    private String type;
    private ConnectionDetails connectionDetails;

    public Connection(ConnectionStats connectionStats) {
        if (connectionStats != null) {
            // A null stats object leaves both fields null, while a null type leaves only the type
            // null.
            if (connectionStats.getConnectionType() != null) {
                type = connectionStats.getConnectionType().toString();
            }
            this.connectionDetails = connectionStats.getConnectionDetails();
        }
    }

    public String getType() {
        return type;
    }

    public ConnectionDetails getConnectionDetails() {
        return connectionDetails;
    }
}
