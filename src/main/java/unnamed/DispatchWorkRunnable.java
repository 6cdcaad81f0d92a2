/*
 * Runnable that calls w() and then Y with the stored request on the service's a field, in that
 * order, each time it runs.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzr;

public final class DispatchWorkRunnable extends Object implements Runnable {
    public final zzjd service;
    public final zzr request;

    public DispatchWorkRunnable(zzjd service, zzr request) {
        this.service = service;
        this.request = request;
    }

    public final void run() {
        zzpg measurement_logger = this.service.a;
        measurement_logger.w();
        measurement_logger.Y(this.request);
    }
}
