/*
 * Passes the network-type lookup through to an Android TelephonyManager, and returns 0 when none
 * was given.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.payload;

import android.telephony.TelephonyManager;

public final class TelephonyManagerWrapperImpl implements TelephonyManagerWrapper {

      private final TelephonyManager telephonyManager;

      public TelephonyManagerWrapperImpl(TelephonyManager telephonyManager){
            this.telephonyManager = telephonyManager;
      }

      @Override
      public int getNetworkType() {
          // Returning 0 with no manager means ConnectionFactoryImpl maps the standard to "unknown"
          // instead of throwing.
          return (telephonyManager != null) ? telephonyManager.getNetworkType() : 0;
      }
}
