/*
 * Supplies the network type code from Android's TelephonyManager and, when no manager was given,
 * returns TelephonyManager.NETWORK_TYPE_UNKNOWN instead of failing.
 */
package com.valbelio.itvplayerlibrary.pes.payload;

import android.telephony.TelephonyManager;

public final class TelephonyManagerWrapperImpl implements TelephonyManagerWrapper {
    private final TelephonyManager telephonyManager;

    public TelephonyManagerWrapperImpl(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public int getNetworkType() {
        return (telephonyManager != null) ? telephonyManager.getNetworkType() : TelephonyManager.NETWORK_TYPE_UNKNOWN;
    }
}
