/*
 * Defers a lookup to call time: call() first runs w() on the service's field a, then passes the
 * stored key to N on that field's zzj() and returns the result.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjd;

import java.util.concurrent.Callable;

public final class AppMeasurementCallable implements Callable {
    public final String key;
    public final zzjd service;

    public AppMeasurementCallable(zzjd service, String key) {
        this.key = key;
        this.service = service;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        zzjd service = this.service;
        service.a.w();
        return service.a.zzj().N(this.key);
    }
}
