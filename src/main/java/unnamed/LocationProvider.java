/*
 * Holds a Context, a LocationManager and one mutable cached-location state; the static instance
 * field is not assigned in this class.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public final class LocationProvider {
    public static LocationProvider instance;
    public final Context context;
    public final LocationManager locationManager;
    public final CachedLocationState state = new CachedLocationState();

    /**
     * Records whether a value has been stored (isSet) and when it was stored (timestamp); they
     * start at false and 0.
     */
    public static final class CachedLocationState {
        public boolean isSet;
        public long timestamp;
    }

    public LocationProvider(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }
}
