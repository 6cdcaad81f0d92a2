/*
 * Runs a measurement task. When a() fires, it fetches the client's f object and asks it to reset
 * analytics data, passing the a value kept by the superclass.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfb;

public final class AnalyticsResetTask extends com.google.android.gms.internal.measurement.a_2 {
    public final zzfb analyticsClient;

    public AnalyticsResetTask(zzfb client) {
        this.analyticsClient = client;
        super(client, true);
    }

    @Override
    public final void a() throws RemoteException {
        // checkNotNull throws a NullPointerException while the client's f is null, so the reset
        // call only goes to a non-null target.
        Preconditions.checkNotNull(this.analyticsClient.f).resetAnalyticsData(this.a);
    }
}
