/*
 * Turns connection stats into a payload node that holds the connection type as text and the
 * connection details. A null stats object leaves both fields null.
 */
package com.valbelio.itvplayerlibrary.peslegacy.pespayload;

import com.valbelio.itvplayerlibrary.shared.ConnectionDetails;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;

/**
 *
 * A POJO that represents the payload for the connection.
 *
 */
@Deprecated
public class Connection {

    /** Type of connection */
    private String type;

    /**Connection details, streamBitrate, streamDownloadBitrate, etc*/
    private ConnectionDetails connectionDetails;

    public Connection(ConnectionStats connectionStats) {
        if (connectionStats != null) {

            // The type is converted with toString only when it is present, so a missing type stays
            // null instead of throwing.
            if (connectionStats.getConnectionType() != null) {
                this.type = connectionStats.getConnectionType().toString();
            }

            connectionDetails = connectionStats.getConnectionDetails();
        }
    }

    public String getType() {
        return type;
    }

    public ConnectionDetails getConnectionDetails(){ return connectionDetails;}
}
