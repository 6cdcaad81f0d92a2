/*
 * Records a non-fatal exception with Crashlytics, tagged with the thread that runs this task. It
 * stops early when the controller's crash flag is raised or when no session is open. Otherwise it
 * stamps the event with the open session id, the time in whole seconds and the given attributes,
 * and hands it to the controller for persistence.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;

import java.util.Map;

public final class NonFatalEventRecorder implements Runnable {
    public final CrashlyticsCore core;
    public final Throwable throwable;
    public final Map attributes;

    public NonFatalEventRecorder(CrashlyticsCore core, Throwable throwable, Map attributes) {
        this.core = core;
        this.throwable = throwable;
        this.attributes = attributes;
    }

    @Override
    public final void run() {
        CrashlyticsCore coreInstance = core;
        com.google.firebase.crashlytics.internal.common.c crashlyticsController = coreInstance.h;
        Throwable t = throwable;
        Map map = attributes;
        // The thread recorded is whichever one runs this task, not necessarily the one where the
        // throwable arose.
        Thread currentThread = Thread.currentThread();
        crashlyticsController.getClass();
        long time = System.currentTimeMillis();
        CrashFlag crashFlag = crashlyticsController.n;
        // A raised crash flag drops the event without logging anything.
        if (crashFlag != null && crashFlag.raised.get()) {
            return;
        }
        // Milliseconds are truncated to whole seconds, so 12345 ms becomes 12.
        long j = time / 1000;
        String f = crashlyticsController.f();
        if (f == null) {
            Logger logger = Logger.getLogger();
            logger.w("Tried to write a non-fatal exception while no session was open.");
            return;
        }
        EventMetadata eventMetadata = new EventMetadata(f, j, map);
        crashlyticsController.m.persistNonFatalEvent(t, currentThread, eventMetadata);
    }
}
