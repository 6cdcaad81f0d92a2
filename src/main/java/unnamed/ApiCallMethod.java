/*
 * Base for a Google Play services call that, once executed against a connected client, hands the
 * concrete subclass's request to the client's service together with a response callback. A failed
 * call becomes a ProxyResultImpl carrying the failure status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.auth.zzbe;
import com.google.android.gms.internal.auth.zzbh;

public abstract class ApiCallMethod extends BaseImplementation.ApiMethodImpl {
    public ApiCallMethod(Api api, GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new ProxyResultImpl(status);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // The cast assumes the client built for this Api is a zzbe; any other client type throws
        // ClassCastException.
        BaseGmsClient gmsClient = (zzbe) anyClient;
        gmsClient.getContext();
        zzbh service = (zzbh) gmsClient.getService();
        // Every concrete subclass must also be an AuthProxyRequestClient, or this cast throws at
        // execution time.
        AuthProxyRequestClient authProxyRequestClient = (AuthProxyRequestClient) this;
        // The callback holds this call so that the service's answer can be delivered back to it.
        ProxyResponseCallback2 proxyResponseCallback2 = new ProxyResponseCallback2(authProxyRequestClient);
        service.zze(proxyResponseCallback2, authProxyRequestClient.request);
    }
}
