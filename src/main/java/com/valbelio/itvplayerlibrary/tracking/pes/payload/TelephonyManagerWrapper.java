/*
 * Interface around the telephony network-type lookup, so ConnectionFactoryImpl can be tested
 * without the Android class.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.payload;

public interface TelephonyManagerWrapper {

    int getNetworkType();
}
