/*
 * A task built around a measurement component, which the constructor passes to DeferredTask2. When
 * the task runs, it calls zzD on the owning zzlj.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzlj;

public final class ServiceDelayedTask extends DeferredTask2 {
    public final zzlj owner;

    public ServiceDelayedTask(zzlj owner, MeasurementComponent measurementComponent) {
        super(measurementComponent);
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.zzD();
    }
}
