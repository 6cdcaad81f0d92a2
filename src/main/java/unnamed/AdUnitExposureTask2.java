/*
 * Deferred call that ends exposure tracking for one ad unit: when the base class runs a(), the
 * stored id and the inherited b go to endAdUnitExposure on the client's f.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfb;

public final class AdUnitExposureTask2 extends com.google.android.gms.internal.measurement.a_2 {
    public final String adUnitId;
    public final zzfb client;

    public AdUnitExposureTask2(zzfb zzfbVar, String str) {
        super(zzfbVar, true);
        this.adUnitId = str;
        this.client = zzfbVar;
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void a() throws RemoteException {
        // checkNotNull throws a NullPointerException when f is null, so the call fails rather than
        // being skipped.
        Preconditions.checkNotNull(this.client.f).endAdUnitExposure(this.adUnitId, this.b);
    }
}
