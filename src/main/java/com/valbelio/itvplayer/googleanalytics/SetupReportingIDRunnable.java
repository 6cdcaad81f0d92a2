/*
 * Works out the user ID for analytics and hands it to the listener. It asks Play services for the
 * advertising ID. When that fails or the user has limited ad tracking, it falls back to a random
 * UUID kept in app preferences, so the same ID is reused across runs.
 */
package com.valbelio.itvplayer.googleanalytics;

import android.content.Context;
import android.text.TextUtils;

import com.valbelio.itvplayer.ItvPlayerPreferences;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

/**
 * Runnable to setup Analytics UID
 *
 */
class SetupReportingIDRunnable implements Runnable {

    private static final String TAG = SetupReportingIDRunnable.class.getSimpleName();

    private final Context context;
    /**
     * Must be set before run, which calls it unconditionally and would throw NullPointerException
     * if it were still null.
     */
    private SetupReportingIDRunnableListener listener;

    SetupReportingIDRunnable(final Context context) {
        this.context = context;
    }

    void setListener(SetupReportingIDRunnableListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        // Stays null if any of the four caught exceptions is thrown, which sends the code down the
        // fallback path below.
        AdvertisingIdClient.Info idInfo = null;

        try {
            idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException e) {
            DebugLog.e(TAG, "getAdvertisingId", e);
        } catch (GooglePlayServicesRepairableException e) {
            DebugLog.e(TAG, "getAdvertisingId", e);
        } catch (GooglePlayServicesNotAvailableException e) {
            DebugLog.e(TAG, "getAdvertisingId", e);
        } catch (IllegalStateException e) {
            DebugLog.e(TAG, "getAdvertisingId", e);
        }

        String advertisingId = "";
        // Starts as true so that a missing idInfo is treated like limited tracking. For example,
        // an IOException leaves idInfo null, and the stored preference UUID is used.
        boolean isTrackingLimited = true;

        if (idInfo != null) {
            advertisingId = idInfo.getId();
            isTrackingLimited = idInfo.isLimitAdTrackingEnabled();
            DebugLog.d(TAG, "Advertising ID: " + advertisingId + " isLimitAdTrackingEnabled:"
                    + isTrackingLimited);
        }

        // ad tracking is limited or the advertising id is unavailable
        if (isTrackingLimited) {
            // get the previously persisted UUID from the application preferences
            advertisingId = ItvPlayerPreferences.getAnalyticsUid();

            // check for UUID stored previously
            if (TextUtils.isEmpty(advertisingId)) {
                // Created only when nothing was stored. Saving it means later runs read back this
                // same UUID instead of generating a new one.
                advertisingId = UUID.randomUUID().toString();
                ItvPlayerPreferences.setAnalyticsUid(advertisingId);

                DebugLog.w(TAG, "New analytics UUID is generated: " + advertisingId);
            }
        }

        DebugLog.v(TAG, "Use User ID for Analytics: " + advertisingId);

        // The listener is called on the same thread that ran this runnable.
        listener.onReportingIdFetched(advertisingId);
    }
}
