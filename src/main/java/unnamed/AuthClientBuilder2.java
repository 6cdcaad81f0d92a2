/*
 * Client builder that turns the options object it receives into a zbh client bound to the given
 * context, looper, client settings and connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbi;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbh;

public final class AuthClientBuilder2 extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The options argument must be a zbi; any other type throws ClassCastException here,
        // before a client is created.
        zbi options = (zbi) obj;
        return new zbh(context, looper, options, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
