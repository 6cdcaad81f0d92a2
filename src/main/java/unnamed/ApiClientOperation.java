/*
 * Final subclass of ApiClientBase that only passes an Api and GoogleApiClient up to its
 * superclass.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ApiClientOperation extends ApiClientBase {
    public ApiClientOperation(Api arg, GoogleApiClient googleApiClient) {
        super(arg, googleApiClient);
    }
}
