/*
 * Runs as a task that begins ad-unit exposure for one stored ad unit id on the object held in
 * holder.f. The constructor passes the holder and true to the superclass.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfb;

public final class AdUnitExposureTask extends com.google.android.gms.internal.measurement.a_2 {
    public final String adUnitId;
public final zzfb holder;
    public AdUnitExposureTask(zzfb holder, String adUnitId) {
        super(holder, true);
        this.adUnitId = adUnitId;
        this.holder = holder;
    }

    @Override
    public final void a() throws RemoteException {
        // checkNotNull throws when holder.f is null, so beginAdUnitExposure is never reached in
        // that case.
        Preconditions.checkNotNull(holder.f).beginAdUnitExposure(adUnitId, b);
    }
}
