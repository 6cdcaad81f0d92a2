/*
 * Result of a proxy API call with two constructors. One wraps a response and sets a success
 * status. The other records only a status and leaves the response null.
 */
package unnamed;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;

public final class ProxyResultImpl implements ProxyApi.ProxyResult {
    /**
     * Null when the object is built from a status alone, so getResponse returns null in that case.
     */
    public ProxyResponse response;
    public final Status status;

    public ProxyResultImpl(ProxyResponse proxyResponse) {
        this.response = proxyResponse;
        this.status = Status.RESULT_SUCCESS;
    }

    @Override // com.google.android.gms.auth.api.proxy.ProxyApi.ProxyResult
    public final ProxyResponse getResponse() {
        return this.response;
    }

    @Override // com.google.android.gms.common.api.Result
    public final Status getStatus() {
        return this.status;
    }

    public ProxyResultImpl(Status status) {
        this.status = status;
    }
}
