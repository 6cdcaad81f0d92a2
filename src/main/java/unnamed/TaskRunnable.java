/*
 * Runs one of two deferred calls chosen by kind, casting the two captured arguments to match.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.hardware.SensorEvent;

import com.appsflyer.internal.AFf1fSDK;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class TaskRunnable implements Runnable
{
    public final int kind;
    public final Object first;
    public final Object second;
    
    public TaskRunnable(final int kind, final Object first, final Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final void run() {
        // Kind 0 finishes a job, and any other kind, negatives included, forwards a sensor event
        // to AFf1fSDK.a.
        switch (this.kind) {
            default: {
                AFf1fSDK.a((AFf1fSDK)this.first, (SensorEvent)this.second);
                return;
            }
            // This is the last label, so nothing falls through after it.
            case 0: {
                final JobService jobService = (JobInfoSchedulerService)this.first;
                final JobParameters jobParameters = (JobParameters)this.second;
                final int ignored = JobInfoSchedulerService.a;
                // Passing false tells the job scheduler that the job needs no rescheduling.
                jobService.jobFinished(jobParameters, false);
            }
        }
    }
}
