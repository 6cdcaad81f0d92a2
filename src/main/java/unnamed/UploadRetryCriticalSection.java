/*
 * Critical section that records failed events in the uploader's event store and sets the next call
 * time for a transport context. That time is the current value from the uploader's g plus a
 * back-off.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadRetryCriticalSection implements SynchronizationGuard.CriticalSection {

    public final Uploader         uploader;
    public final Iterable         failedEvents;
    public final TransportContext transportContext;
    public final long             backoffMillis;

    public UploadRetryCriticalSection(Uploader uploader,
                                      Iterable failedEvents,
                                      TransportContext transportContext,
                                      long backOffMs) {
        this.uploader         = uploader;
        this.failedEvents     = failedEvents;
        this.transportContext = transportContext;
        this.backoffMillis    = backOffMs;
    }

    @Override
    public final Object execute() {
        EventStore eventStore = uploader.c;
        // The failure is recorded before the next call time is set, both inside the guarded
        // section so the two writes happen together.
        eventStore.recordFailure(failedEvents);
        // For example, a time of 10000 with a back-off of 3000 stores 13000; a zero back-off makes
        // the context due at once.
        long nextCallTime = uploader.g.getTime() + backoffMillis;
        eventStore.recordNextCallTime(transportContext, nextCallTime);
        return null;
    }
}
