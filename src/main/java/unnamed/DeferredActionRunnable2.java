/*
 * Holds a service and a request until run is called. Run then makes two calls, in a fixed order,
 * on an object read from the service and passes the request to the second call.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzr;

public final class DeferredActionRunnable2 implements Runnable {
    public final zzjd service;
    public final zzr request;

    public DeferredActionRunnable2(zzjd service, zzr request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final void run() {
        zzpg measurement = this.service.a;
        measurement.w();
        measurement.Z(this.request);
    }
}
