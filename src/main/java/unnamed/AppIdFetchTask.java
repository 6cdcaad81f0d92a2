/*
 * Asks the measurement client's service for the GMP app ID and delivers it to the callback, or
 * delivers null from the fallback path.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzco;
import com.google.android.gms.internal.measurement.zzfb;

public final class AppIdFetchTask extends com.google.android.gms.internal.measurement.a_2 {
    public final zzco callback;
    public final zzfb client;

    public AppIdFetchTask(zzfb client, zzco callback) {
        super(client, true);
        this.callback = callback;
        this.client = client;
    }

    @Override
    public final void a() throws RemoteException {
        // checkNotNull throws if the client's service field is still null, so this call needs that
        // field set.
        Preconditions.checkNotNull(this.client.f).getGmpAppId(this.callback);
    }

    @Override
    public final void b() {
        // The callback gets null here instead of an ID.
        this.callback.zzb((String) null);
    }
}
