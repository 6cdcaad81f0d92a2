/*
 * Builds Connection objects from a ConnectionStats source and a telephony wrapper. The constructor
 * reads everything once: the connection type, the details object, and from those the cell
 * standard, network class, provider and signal. newConnection then copies these stored values into
 * a new Connection on each call, so later network changes are not seen. A null ConnectionStats is
 * allowed and makes every derived value null.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.payload;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;

import com.valbelio.itvplayerlibrary.shared.ConnectionDetails;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;

public final class ConnectionFactoryImpl implements ConnectionFactory {

    private final ConnectionStats connectionStats;

    private final TelephonyManagerWrapper telephonyManager;

    private final ConnectionDetails connectionDetails;

    private final String connectionType;

    private final String cellStandard;

    private final String networkClass;

    private final String internetServiceProvider;

    private final Signal signal;

    public ConnectionFactoryImpl(ConnectionStats connectionStats,
                                 TelephonyManagerWrapper telephonyManager) {
        this.connectionStats = connectionStats;
        this.telephonyManager = telephonyManager;

        // The details are read first because getNetworkClass, getInternetServiceProvider and
        // getSignal read this field; moving this line below them would leave those three values
        // null.
        connectionDetails = getConnectionDetails();
        connectionType = getConnectionTypeAsString();
        cellStandard = getCellStandard();
        networkClass = getNetworkClass();
        internetServiceProvider =  getInternetServiceProvider();
        signal = getSignal();
    }

    @Override
    @NonNull
    public Connection newConnection() {
        // Each call returns a new object built from the snapshot taken in the constructor, so any
        // two connections from the same factory carry equal values.
        return new Connection( connectionType,
                               networkClass,
                               internetServiceProvider,
                               cellStandard,
                               signal
        );
    }

    @Nullable
    private ConnectionDetails getConnectionDetails() {
        // A null stats source gives null details, which then makes the network class, provider and
        // signal null as well.
        return (connectionStats != null) ? connectionStats.getConnectionDetails() : null;
    }

    @Nullable
    private String getCellStandard() {
        String standard ;

        // Only a MOBILE connection queries the telephony layer. Wi-Fi, other types, or a null type
        // (when stats are missing) give a null cell standard.
        if (getConnectionType() != ConnectionStats.ConnectionType.MOBILE) {   //This node only seems to be nullable
            standard = null;
        } else {
            // For example, a MOBILE connection whose network type is the LTE constant gives the
            // standard "LTE".
            int networkType = telephonyManager.getNetworkType();
            standard = getNetworkTypeName(networkType);
        }

        return standard;
    }

    @Nullable
    private String getConnectionTypeAsString() {
            // The type enum's toString gives the string sent as "type"; a null type stays null
            // instead of turning into the text "null".
            return (getConnectionType() != null)  ?  getConnectionType().toString() : null;
    }

    @Nullable
    private ConnectionStats.ConnectionType getConnectionType() {
        // The type is read again on every call rather than cached, but the constructor calls this
        // only before it finishes, so the values it uses are fixed.
        return (connectionStats == null) ? null : connectionStats.getConnectionType();
    }

    /**
     * Maps Android TelephonyManager network-type constants to readable labels; any value not
     * listed, including the 0 that the wrapper returns when it has no TelephonyManager, gives
     * "unknown".
     */
    private static String getNetworkTypeName(int type) {
        String name;

        switch (type) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                name = "CDMA - 1xRTT";
                break;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                name = "CDMA";
                break;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                name = "EDGE";
                break;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                name = "CDMA - eHRPD";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                name = "CDMA - EvDo rev. 0";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                name = "CDMA - EvDo rev. A";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                name = "CDMA - EvDo rev. B";
                break;
            case TelephonyManager.NETWORK_TYPE_GPRS:
                name = "GPRS";
                break;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                name = "HSUPA";
                break;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                name = "HSDPA";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                name = "HSPA";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                name = "HSPA+";
                break;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                name = "iDEN";
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                name = "LTE";
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                name = "UMTS";
                break;
            // New or unlisted radio technologies fall through to this label, so adding one means
            // adding a case above.
            default:
                name = "unknown";
        }

        return name;
    }

    @Nullable
    private String getNetworkClass() {
        return (connectionDetails != null) ? connectionDetails.getNetworkClass() : null;
    }

    @Nullable
    private String getInternetServiceProvider() {
        return (connectionDetails != null ) ? connectionDetails.getProvider() : null;
    }

    @Nullable
    private Signal getSignal() {
        // A new Signal is built from the average and the current strength; for example, an average
        // of 2.5 and a current value of -70 become "2.5" and "-70".
        return (connectionDetails != null)
                ? new Signal(connectionDetails.getAverageSignalStrength(),
                             connectionDetails.getSignalStrength())
                : null;
    }
}
