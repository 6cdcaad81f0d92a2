/*
 * Client builder for an auth-proxy Api: buildClient casts the untyped options to AuthProxyOptions
 * and constructs a zzbe client from the context, looper, client settings, those options and both
 * connection listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.AuthProxyOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzbe;

public final class AuthClientBuilder3 extends Api.AbstractClientBuilder {
 @Override
 public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener onConnectionFailedListener) {
  // The cast throws ClassCastException if the Api was registered with options of another type.
  AuthProxyOptions authProxyOptions = (AuthProxyOptions) options;

  return new zzbe(context, looper, settings, authProxyOptions, callbacks, onConnectionFailedListener);
 }
}
