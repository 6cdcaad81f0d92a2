/*
 * Connects a measurement host to its dynamite module and initializes it with the context and
 * bundle. It reads a force-disable-updates flag from resources, then asks the host's zzc for a
 * client and stores it in host.f. If a client exists, it builds an options object from the
 * module's local and remote versions and passes it to initialize. Any exception is passed to
 * host.b and does not escape.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.measurement.internal.zzhu;

public final class MeasurementInitializer extends com.google.android.gms.internal.measurement.a_2
{
    public final Context context;
    public final Bundle bundle;
    public final zzfb host;
    
    public MeasurementInitializer(final zzfb host, final Context context, final Bundle bundle) {
        super(host, true);
        this.host = host;
        this.context = context;
        this.bundle = bundle;
    }
    
    @Override
    public final void a() {
        try {
            final Context context = this.context;
            Preconditions.checkNotNull(context);
            final String googleAppId = zzhu.zza(context);
            Preconditions.checkNotNull(context);
            // zzc can return null when the flag is not set, and the ternary calls zzhu.zza again
            // when the first result is empty.
            final Boolean forceDisableUpdates = zzhu.zzc("google_analytics_force_disable_updates", context.getResources(),
                    TextUtils.isEmpty(googleAppId) ? zzhu.zza(context) : googleAppId);
            final zzfb host = this.host;
            // True unless the flag is explicitly TRUE, so a missing flag counts as not disabled.
            host.f = host.zzc(context, forceDisableUpdates == null || !forceDisableUpdates);
            // Without a client there is nothing to initialize, so the method logs a warning and
            // returns without reporting an error.
            if (host.f == null) {
                Log.w("FA", "Failed to connect to measurement client.");
                return;
            }
            final int localVersion = DynamiteModule.getLocalVersion(context, "com.google.android.gms.measurement.dynamite");
            final int remoteVersion = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.measurement.dynamite");
            final int maxVersion = Math.max(localVersion, remoteVersion);
            // The third argument is true when updates are forced off or the remote module is older
            // than the local one. For example, local 5 and remote 3 give a max of 5 and true.
            final zzdd zzdd = new zzdd(133005L, maxVersion, Boolean.TRUE.equals(forceDisableUpdates) || remoteVersion < localVersion, this.bundle, zzhu.zza(context));
            Preconditions.checkNotNull(host.f).initialize(ObjectWrapper.wrap(context), zzdd, this.a);
        }
        catch (Exception ex) {
            this.host.b(ex, true, false);
        }
    }
}
