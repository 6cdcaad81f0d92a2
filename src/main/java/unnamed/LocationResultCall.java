/*
 * Abstract base for location API calls made through a GoogleApiClient. A failed call's result is
 * its Status itself.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.zzb;

public abstract class LocationResultCall extends zzb {
    public LocationResultCall(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // This works because Status implements Result, so no separate result object is needed for
        // failures.
        return status;
    }
}
