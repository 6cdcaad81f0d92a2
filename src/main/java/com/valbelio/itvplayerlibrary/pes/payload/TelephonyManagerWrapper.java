package com.valbelio.itvplayerlibrary.pes.payload;

/**
 * Abstraction over the network-type query, so callers need no TelephonyManager.
 */
public interface TelephonyManagerWrapper {
    /**
     * Retrieves the current network type
     * @return the network type code
     */
    int getNetworkType();
}
