/*
 * A ServiceTask holding a zzlj that must not be null; execute calls its k method, and the callback
 * goes to the ServiceTask constructor.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;

public final class MeasurementServiceTask extends ServiceTask {
    public final zzlj measurementService;

    public MeasurementServiceTask(zzlj measurementService, ServiceTaskCallback serviceTaskCallback) {
        super(serviceTaskCallback);
        // A null service throws NullPointerException at construction rather than later in execute.
        Objects.requireNonNull(measurementService);
        this.measurementService = measurementService;
    }

    @Override
    public final void execute() {
        this.measurementService.k();
    }
}
