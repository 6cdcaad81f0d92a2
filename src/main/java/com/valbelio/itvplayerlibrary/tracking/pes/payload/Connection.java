/*
 * Immutable network description serialised by Gson into the tracking payload: connection type,
 * network class, provider, cell standard and signal. Instances come from ConnectionFactoryImpl,
 * which takes every value from one snapshot.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.payload;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class Connection {

    /**
     * Gson writes connectionType under the key "type" and networkClass under "class"; the fields
     * without an annotation keep their own names as JSON keys.
     */
    @SerializedName("type")
    private final String connectionType;
    @SerializedName("class")
    private final String networkClass;
    private final String isp;  //Internet service provider
    @SerializedName("cellStandard")
    private final String cellStandard;
    /**
     * Null when the factory had no connection details; otherwise a Signal whose readings are
     * already turned into strings.
     */
    private final Signal signal;

    public Connection(String connectionType,
                      String networkClass,
                      String isp,
                      String cellStandard,
                      Signal signal) {
        this.connectionType = connectionType;
        this.networkClass = networkClass;
        this.isp = isp;
        this.cellStandard = cellStandard;
        this.signal = signal;
    }

    @Nullable
    public String getConnectionType() {
        return connectionType;
    }

    @Nullable
    public String getNetworkClass() {
        return networkClass;
    }

    /**
     * Returns the isp field.
     */
    @Nullable
    public String getInternetServiceProvider() {
        return isp;
    }

    @NonNull
    public String getCellStandard() {
        return cellStandard;
    }

    @Nullable
    public Signal getSignal() {
        return signal;
    }
}
