/*
 * Passes the network-type query to an Android TelephonyManager that may be null.
 */
package com.valbelio.itvplayer.tracking.pes.data;

import android.telephony.TelephonyManager;

public final class TelephonyManagerWrapperImpl implements TelephonyManagerWrapper {

    public final TelephonyManager telephonyManager;

    public TelephonyManagerWrapperImpl(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public int getNetworkType() {
        if (telephonyManager != null) {
            return telephonyManager.getNetworkType();
        } else {
            // With no TelephonyManager supplied, this returns NETWORK_TYPE_UNKNOWN instead of
            // throwing, so callers always get a valid network-type constant.
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
    }

}
