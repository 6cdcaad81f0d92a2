/*
 * Callable that calls w() on the service's field a, then looks up a value in the store that field
 * returns, using the three captured strings in order; any exception propagates to the caller of
 * call().
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjd;

import java.util.concurrent.Callable;

public final class MeasurementCallable implements Callable {
    public final String first;
    public final String second;
    public final String third;
    public final zzjd service;

    public MeasurementCallable(zzjd service, String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.service = service;
    }

    @Override
    public final Object call() throws Exception {
        this.service.a.w();
        AppMeasurementQuery store = this.service.a.zzj();
        return store.lookup(this.first, this.second, this.third);
    }
}
