/*
 * Runs a pending DeferredTask2 at most once per scheduling. When zzae.zza() is true, it hands
 * itself to zzaW().zzj. Otherwise it reads the task's scheduledTime and zeroes it, and calls
 * execute only if that time was non-zero. A second run then finds zero and does nothing.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzae;

public final class FlagResetRunnable implements Runnable {
    public final MeasurementComponent component;
    public final DeferredTask2 task;

    public FlagResetRunnable(DeferredTask2 task, MeasurementComponent component) {
        this.component = component;
        this.task = task;
    }

    @Override
    public final void run() {
        this.component.zzaU();
        if (zzae.zza()) {
            this.component.zzaW().zzj(this);
            return;
        }
        boolean isTimerActive = this.task.scheduledTime != 0L;
        this.task.scheduledTime = 0L;
        if (isTimerActive) {
            this.task.execute();
        }
    }
}
