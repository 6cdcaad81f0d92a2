/*
 * Runnable that defers one call: run forwards the captured callback, key and value to zzs on the
 * object returned by zzt() of the service's a.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzcu;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DynamiteEventTask implements Runnable {
    public final zzcu callback;
    public final String key;
    public final String value;
    public final AppMeasurementDynamiteService service;

    /**
     * Arguments are stored as given, and nothing is checked until run.
     */
    public DynamiteEventTask(AppMeasurementDynamiteService appMeasurementDynamiteService, zzcu callback, String key, String value) {
        this.callback = callback;
        this.key = key;
        this.value = value;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        this.service.a.zzt().zzs(this.callback, this.key, this.value);
    }
}
