/*
 * Finishes one measurement upload job on a Runnable. It logs that the upload request was
 * processed, then passes the job parameters to zzb on the service's delegate.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zznp;
import com.google.android.gms.measurement.internal.zznt;

public final class UploadJobRunnable implements Runnable {

    public final zznt service;
    public final zzgu logger;
    public final JobParameters params;

    public UploadJobRunnable(zznt service, zzgu logger, JobParameters params) {
        this.service = service;
        this.logger = logger;
        this.params = params;
    }

    @Override
    public final void run() {
        // The log line is written before the job is handed back, so it appears even if the handoff
        // then throws.
        this.logger.zzk().zza("AppMeasurementJobService processed last upload request.");
        ((zznp)this.service.a).zzb(this.params, false);
    }
}
