/*
 * Turns a location-settings result into the outcome of a Task by completing a
 * TaskCompletionSource. setResult succeeds with a LocationSettingsResponse when the status is
 * successful. It fails with ResolvableApiException when the status carries a resolution, and with
 * ApiException otherwise. setFailedResult always fails with ApiException.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationSettingsResultHolder implements BaseImplementation.ResultHolder {
    public final TaskCompletionSource<LocationSettingsResponse> completionSource;

    public LocationSettingsResultHolder(TaskCompletionSource<LocationSettingsResponse> completionSource) {
        this.completionSource = completionSource;
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder
    public final void setResult(Object obj) {
        LocationSettingsResult locationSettingsResult2 = (LocationSettingsResult) obj;
        Status status = locationSettingsResult2.getStatus();
        if (status.isSuccess()) {
            this.completionSource.setResult(new LocationSettingsResponse(locationSettingsResult2));
        } else if (status.hasResolution()) {
            this.completionSource.setException(new ResolvableApiException(status));
        } else {
            this.completionSource.setException(new ApiException(status));
        }
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder
    public final void setFailedResult(Status status) {
        // No resolution check here, so even a resolvable status becomes a plain ApiException.
        this.completionSource.setException(new ApiException(status));
    }
}
