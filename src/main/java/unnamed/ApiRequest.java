/*
 * Wraps a cast API call bound to a GoogleApiClient. The base call receives zzdm's field a, the
 * zzdm itself is kept in apiSource, and any failure is reported as a RemoteDisplayResult carrying
 * the Status.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.cast.zzdm;

public class ApiRequest extends BaseImplementation.ApiMethodImpl {
    public final zzdm apiSource;

    public ApiRequest(zzdm zzdm, GoogleApiClient googleApiClient) {
        super(zzdm.a, googleApiClient);
        this.apiSource = zzdm;
    }

    public final Result createFailedResult(Status status) {
        return new RemoteDisplayResult(status);
    }
}
