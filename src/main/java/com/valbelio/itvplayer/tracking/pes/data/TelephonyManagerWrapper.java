/*
 * Puts the one telephony query behind an interface, so callers need no direct TelephonyManager
 * reference.
 */
package com.valbelio.itvplayer.tracking.pes.data;

public interface TelephonyManagerWrapper {

    /**
     * @see android.telephony.TelephonyManager#getNetworkType()
     */
    int getNetworkType();

}
