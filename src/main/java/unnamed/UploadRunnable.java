/*
 * Runs one upload pass for a transport context. It first runs an EventStore critical section under
 * the uploader's synchronization guard. If a network is connected it uploads through
 * logAndUpdateState; otherwise it schedules the work inside another critical section. Whatever the
 * outcome, onComplete runs at the end.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

public final class UploadRunnable implements Runnable {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attempt;
    public final Runnable onComplete;

    public UploadRunnable(Uploader uploader, TransportContext transportContext, int attempt, Runnable onComplete) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        TransportContext transportContext = this.transportContext;
        int i = this.attempt;
        Runnable runnable = this.onComplete;
        Uploader uploader = this.uploader;
        SynchronizationGuard synchronizationGuard = uploader.f;
        try {
            EventStore eventStore = uploader.c;
            Objects.requireNonNull(eventStore);
            synchronizationGuard.runCriticalSection(new EventStoreCriticalSection(eventStore));
            // getActiveNetworkInfo returns null when there is no active network, which is treated
            // as offline.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                uploader.logAndUpdateState(transportContext, i);
            } else {
                synchronizationGuard.runCriticalSection(new ScheduleCriticalSection(uploader, transportContext, i));
            }
        } catch (SynchronizationException e) {
            // If a critical section cannot be entered, the context is rescheduled with the attempt
            // raised by one; for example, attempt 2 retries as 3.
            uploader.d.schedule(transportContext, i + 1);
        } finally {
            // Placed in finally so the completion callback runs after an upload, offline
            // scheduling or a synchronization failure; any other exception still propagates after
            // it.
            runnable.run();
        }
    }
}
