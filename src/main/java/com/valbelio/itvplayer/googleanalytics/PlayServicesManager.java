package com.valbelio.itvplayer.googleanalytics;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.analytics.Tracker;

/**
 * Provides access to Google Analytics tracker and device's advertising id.
 *
 */
public interface PlayServicesManager {

    /**
     * This returns the advertising ID if it has been set. This is null by default
     */
    @Nullable
    String getAdvertisingId();

    /**
     * This is used for Google Analytics. It should be warmed up by calling refreshAdvertisingId() so that
     * the advertising id will be present
     */
    @NonNull
    Tracker getTracker();

    /**
     * This adds the listener to the list of listeners if it doesn't exist already
     *
     * @param listener
     */
    void addPlayServicesManagerListener(Listener listener);

    /**
     * This removes the listener from the list of listeners if it exists
     *
     * @param listener
     */
    void removePlayServicesManagerListener(Listener listener);

    /**
     * This causes the advertising id to be refreshed in the background
     */
    void refreshAdvertisingId();

    /**
     * Classes implement this to be notified when advertising id is changed
     */
    interface Listener {
        /**
         * In PlayServicesManagerImpl this is called on the background thread that ran the refresh,
         * on every refresh, even when the id is unchanged.
         */
        void onAdvertisingIdRefreshed(String advertisingId);
    }
}
