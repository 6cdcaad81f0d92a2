/*
 * Supplies the client factory for an API that takes no options: buildClient hands the context,
 * looper, settings and both callbacks straight to the zaz constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.moduleinstall.internal.zaz;

public final class ModuleInstallClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
            Context context, Looper looper,
            ClientSettings clientSettings,
            Object options,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener failedListener) {
        // The options must be NoOptions; any other type fails the cast, and the value is not used
        // after it.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) options;
        return new zaz(context, looper, clientSettings, connectionCallbacks, failedListener);
    }
}
