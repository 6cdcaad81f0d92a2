/*
 * Builds Connection objects from a snapshot of network state taken once, in the constructor. It
 * reads the connection type and details from ConnectionStats, asks the telephony wrapper for a
 * network type code when the connection is mobile, and caches each derived string and the Signal.
 * newConnection then only wraps those cached values, so every Connection from one factory is
 * identical even if the network changes afterwards.
 */
package com.valbelio.itvplayerlibrary.pes.payload;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.ConnectionDetails;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;

public final class ConnectionFactoryImpl implements ConnectionFactory {
    private final ConnectionStats connectionStats;
    private final TelephonyManagerWrapper telephonyManager;
    private final ConnectionDetails connectionDetails;

    private final String connectionType;
    private final String networkClass;
    private final String internetServiceProvider;
    private final String cellStandard;
    private final Signal signal;

    public ConnectionFactoryImpl(ConnectionStats connectionStats, TelephonyManagerWrapper telephonyManager) {
        this.connectionStats = connectionStats;
        this.telephonyManager = telephonyManager;
        // Order matters: connectionDetails must be assigned before getNetworkClass,
        // getInternetServiceProvider and getSignal run, because they read this field and would
        // otherwise see null and return null.
        this.connectionDetails = getConnectionDetails();
        this.connectionType = getConnectionTypeAsString();
        this.cellStandard = getCellStandard();
        this.networkClass = getNetworkClass();
        this.internetServiceProvider = getInternetServiceProvider();
        this.signal = getSignal();
    }

    @NonNull
    @Override
    public Connection newConnection() {
        // Creates a new Connection on each call, all built from the same cached values.
        return new Connection(connectionType, networkClass, internetServiceProvider, cellStandard, signal);
    }

    //retrieves the current connection details
    @Nullable private ConnectionDetails getConnectionDetails() {
        // A null ConnectionStats gives null details, which in turn makes network class, provider
        // and signal null.
        return (connectionStats != null) ? connectionStats.getConnectionDetails() : null;
    }

    @Nullable private String getCellStandard() {
        // Only a MOBILE connection gets a cell standard; any other type, or a missing stats
        // source, gives null. For example, MOBILE with code 13 from the wrapper yields LTE.
        return (getConnectionType() != ConnectionStats.ConnectionType.MOBILE) ? null : getNetworkTypeName(telephonyManager.getNetworkType());
    }

    @Nullable private String getConnectionTypeAsString() {
        // The text comes from the enum's toString; the result is null when there is no stats
        // source or it reports no type.
        return (getConnectionType() != null) ? getConnectionType().toString() : null;
    }

    @Nullable private ConnectionStats.ConnectionType getConnectionType() {
        return (connectionStats == null) ? null : connectionStats.getConnectionType();
    }

    /**
     * Maps a code to a readable name; 0 and any value outside 1 to 15, negatives included, give
     * unknown.
     */
    private static String getNetworkTypeName(int networkType) {
        switch (networkType) {
            case 0:
                return "unknown";
            case 1:
                return "GPRS";
            case 2:
                return "EDGE";
            case 3:
                return "UMTS";
            case 4:
                return "CDMA";
            case 5:
                return "CDMA - EvDo rev. 0";
            case 6:
                return "CDMA - EvDo rev. A";
            case 7:
                return "CDMA - 1xRTT";
            case 8:
                return "HSDPA"; //3.5G
            case 9:
                return "HSUPA"; //3.5G
            case 10:
                return "HSPA"; //3.5G
            case 11:
                return "iDEN";
            case 12:
                return "CDMA - EvDo rev. B";
            case 13:
                return "LTE";
            case 14:
                return "CDMA - eHRPD";
            case 15:
                return "HSPA+"; //3.9G
            default:
                return "unknown";
        }
    }

    @Nullable private String getNetworkClass() {
        return (connectionDetails != null) ? connectionDetails.getNetworkClass() : null;
    }

    @Nullable private String getInternetServiceProvider() {
        return (connectionDetails != null) ? connectionDetails.getProvider() : null;
    }

    @Nullable private Signal getSignal() {
        // Creates a new Signal from the average and current strengths whenever details exist, so
        // non-null details always produce a non-null signal.
        return (connectionDetails != null) ? new Signal(connectionDetails.getAverageSignalStrength(), connectionDetails.getSignalStrength()) : null;
    }
}
