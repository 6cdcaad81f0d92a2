/*
 * Runs inside a synchronization guard's critical section. It records on the uploader's event store
 * the next call time for one transport context, computed as the value from uploader.g.getTime()
 * plus a fixed delay.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class NextCallTimeRecorder implements SynchronizationGuard.CriticalSection {

    public final Uploader uploader;
    public final TransportContext transportContext;
    public final long delayMs;

    public NextCallTimeRecorder(Uploader uploader, TransportContext transportContext, long delayMs) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.delayMs = delayMs;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        EventStore eventStore = uploader.c;
        // Example: if uploader.g.getTime() returns 1000 and delayMs is 500, the recorded time is
        // 1500.
        long time = uploader.g.getTime() + this.delayMs;
        TransportContext transportContext = this.transportContext;
        eventStore.recordNextCallTime(transportContext, time);
        // The critical section has no result to hand back, so it returns null.
        return null;
    }
}
