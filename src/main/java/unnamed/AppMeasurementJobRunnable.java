/*
 * Runnable that logs a verbose message under the "FA" tag and then calls zzb on the holder's a
 * field, passing the stored job parameters and false.
 */
package unnamed;

import android.app.job.JobParameters;
import android.util.Log;

import com.google.android.gms.measurement.internal.zznp;
import com.google.android.gms.measurement.internal.zznt;

public final class AppMeasurementJobRunnable implements Runnable {
    public final zznt serviceHolder;
    public final JobParameters jobParameters;

    public AppMeasurementJobRunnable(zznt serviceHolder, JobParameters jobParameters) {
        this.serviceHolder = serviceHolder;
        this.jobParameters = jobParameters;
    }

    @Override
    public final void run() {
        // The log line is written before zzb runs, so it still appears if the call that follows
        // throws.
        Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
        ((zznp) this.serviceHolder.a).zzb(this.jobParameters, false);
    }
}
