/*
 * Abstract base that hands an Api and a GoogleApiClient straight to
 * BaseImplementation.ApiMethodImpl and leaves the remaining behaviour to subclasses.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class AbstractApiMethod extends BaseImplementation.ApiMethodImpl {
    public AbstractApiMethod(Api api, GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }
}
