/*
 * Measurement task that, when run, sets data collection on or off through the client's f service,
 * using the flag stored at construction.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfb;

public final class SetDataCollectionEnabledTask extends com.google.android.gms.internal.measurement.a_2 {
    public final boolean enabled;
    public final zzfb measurementClient;

    public SetDataCollectionEnabledTask(zzfb client, boolean enabled) {
        super(client, true);
        this.enabled = enabled;
        this.measurementClient = client;
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void a() throws RemoteException {
        // checkNotNull throws NullPointerException if the client's f field is null at run time, so
        // the setting is never passed to a missing service.
        Preconditions.checkNotNull(this.measurementClient.f).setDataCollectionEnabled(this.enabled);
    }
}
