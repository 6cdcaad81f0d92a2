/*
 * Runnable that, when run, calls w() and then R(appData) on the a field of the captured service,
 * always in that order.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzr;

public final class MeasurementRunnable implements Runnable {
    public final /* synthetic */ zzr appData;
    public final /* synthetic */ zzjd service;

    public MeasurementRunnable(zzjd service, zzr appData) {
        this.appData = appData;
        this.service = service;
    }

    public final void run() {
        zzjd service = this.service;
        service.a.w();
        service.a.R(this.appData);
    }
}
