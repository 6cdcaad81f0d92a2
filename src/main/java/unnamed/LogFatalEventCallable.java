/*
 * A Callable that logs a "_ae" event, with fatal set to 1 and the given timestamp, through
 * controller.k and returns null.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class LogFatalEventCallable implements Callable {
    public final com.google.firebase.crashlytics.internal.common.c controller;
    public final long timestamp;

    public LogFatalEventCallable(com.google.firebase.crashlytics.internal.common.c controller, long timestamp) {
        this.controller = controller;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() throws Exception {
        com.google.firebase.crashlytics.internal.common.c controller = this.controller;
        long timestamp = this.timestamp;
        // A new Bundle is built on each call, so the same instance can run more than once. The
        // timestamp is the one captured at construction, not the time of the call.
        Bundle bundle = new Bundle();
        bundle.putInt("fatal", 1);
        bundle.putLong("timestamp", timestamp);
        controller.k.logEvent("_ae", bundle);
        return null;
    }
}
