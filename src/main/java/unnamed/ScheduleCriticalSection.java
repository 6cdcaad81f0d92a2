/*
 * Critical section, run under a synchronization guard, that asks the uploader's work scheduler to
 * schedule the transport context again with the attempt number raised by one.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int attemptNumber;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public ScheduleCriticalSection(Uploader uploader2, TransportContext transportContext2, int attemptNumber2) {
        this.uploader = uploader2;
        this.transportContext = transportContext2;
        this.attemptNumber = attemptNumber2;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        WorkScheduler workScheduler = this.uploader.d;
        // Attempt numbers advance by one; for example, a section built with attempt 2 schedules
        // attempt 3.
        workScheduler.schedule(this.transportContext, this.attemptNumber + 1);
        // The guard's result carries nothing here, so null is returned.
        return null;
    }
}
