/*
 * Holds network details for the payload, with Gson SerializedName keys giving the JSON names type,
 * class, isp and cellStandard, while signal is written under its field name. Every value is fixed
 * at construction and exposed through read-only getters.
 */
package com.valbelio.itvplayerlibrary.pes.payload;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class Connection {
    @SerializedName("type") private final String connectionType;
    @SerializedName("class") private final String networkClass;
    @SerializedName("isp") private final String isp; //internet service provider
    @SerializedName("cellStandard") private final String cellStandard; //nullable
    @Getter private final Signal signal; //nullable

    public Connection(String connectionType, String networkClass, String isp, String cellStandard, Signal signal) {
        this.connectionType = connectionType;
        this.networkClass = networkClass;
        this.isp = isp;
        this.cellStandard = cellStandard;
        this.signal = signal;
    }
    @Nullable public String getConnectionType() {
        return connectionType;
    }
    @Nullable public String getNetworkClass() {
        return networkClass;
    }
    /**
     * Returns the isp value.
     */
    @Nullable public String getInternetServiceProvider() {
        return isp;
    }
    /**
     * Returns the stored value as it is; ConnectionFactoryImpl passes null here whenever the
     * connection type is not MOBILE.
     */
    @NonNull public String getCellStandard() { return cellStandard; }
}
