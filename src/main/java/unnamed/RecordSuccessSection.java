/*
 * Critical section, run under a synchronization guard, that passes the given events to
 * recordSuccess on the uploader's c field and returns null as its result.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class RecordSuccessSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable events;

    public RecordSuccessSection(Uploader uploader, Iterable events) {
        this.uploader = uploader;
        this.events = events;
    }

    @Override
    public final Object execute() {
        this.uploader.c.recordSuccess(this.events);
        return null;
    }
}
