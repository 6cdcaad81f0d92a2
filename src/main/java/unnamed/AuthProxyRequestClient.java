/*
 * Binds a ProxyRequest to a GoogleApiClient as a call on the AuthProxy API; the parent gets the
 * API and client, and this class keeps only the request.
 */
package unnamed;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.GoogleApiClient;

public final class AuthProxyRequestClient extends ApiCallMethod {

    public final ProxyRequest request;

    public AuthProxyRequestClient(GoogleApiClient apiClient, ProxyRequest request) {
        super(AuthProxy.API, apiClient);
        this.request = request;
    }
}
