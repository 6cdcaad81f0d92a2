/*
 * Reports whether Google Play services are usable, querying GoogleApiAvailability and caching the
 * first status code it gets. The constructor triggers that first check, so later calls normally
 * read the cached value instead of querying again.
 */
package com.valbelio.itvplayer.ui.common.legacy.googleplay;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GooglePlayAvailabilityWrapperImpl implements GooglePlayAvailabilityWrapper {

    public static final int STATUS_UNDEFINED = -1;

    public final Context context;

    @Nullable public final GoogleApiAvailability googleApiAvailability;

    /**
     * Stays at STATUS_UNDEFINED until the first query. Once set, it is not re-queried, so a first
     * result other than SUCCESS keeps returning false even if the services status changes later.
     */
    public int statusCode = STATUS_UNDEFINED;

    public GooglePlayAvailabilityWrapperImpl(Context context, @Nullable GoogleApiAvailability googleApiAvailability) {
        this.context = context;
        this.googleApiAvailability = googleApiAvailability;

        isPlayServiceAvailable();
    }

    public final int getGooglePlayStatus() {
        return googleApiAvailability.isGooglePlayServicesAvailable(context);
    }

    @Override public boolean isPlayServiceAvailable() {

        // With no GoogleApiAvailability, the answer is false and nothing is cached.
        if (googleApiAvailability == null) {
            return false;
        }

        // The status is queried once and cached afterwards
        if (statusCode != STATUS_UNDEFINED) {
            return statusCode == ConnectionResult.SUCCESS;
        }

        statusCode = getGooglePlayStatus();
        return statusCode == ConnectionResult.SUCCESS;
    }
}
