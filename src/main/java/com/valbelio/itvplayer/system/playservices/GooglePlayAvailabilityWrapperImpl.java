/*
 * Reports whether Google Play services can be used on this device. It asks GoogleApiAvailability
 * once and caches the status code.
 */
package com.valbelio.itvplayer.system.playservices;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Implementation of a GooglePlayAvailabilityWrapper that returns information about the availability and status of
 * GooglePlay on this device.
 */
public class GooglePlayAvailabilityWrapperImpl implements GooglePlayAvailabilityWrapper {

    private final Context context;
    private final GoogleApiAvailability googleApiAvailability;

    private static final int STATUS_UNDEFINED = -1;

    /**
     * The value -1 means not yet queried; any other code, failures included, is reused without
     * asking again.
     */
    private int statusCode = STATUS_UNDEFINED;

    public GooglePlayAvailabilityWrapperImpl(Context context,
                                             GoogleApiAvailability googleApiAvailability) {
        this.context = context;
        this.googleApiAvailability = googleApiAvailability;

        // Queries at construction, so later calls only compare the cached code.
        isPlayServiceAvailable();
    }

    @Override
    public boolean isPlayServiceAvailable() {
        if (statusCode != STATUS_UNDEFINED) {
            // Only ConnectionResult.SUCCESS counts as available.
            return statusCode == ConnectionResult.SUCCESS;
        }

        statusCode = getGooglePlayStatus();
        return statusCode == ConnectionResult.SUCCESS;
    }

    private int getGooglePlayStatus() {
        return googleApiAvailability.isGooglePlayServicesAvailable(context);
    }
}
