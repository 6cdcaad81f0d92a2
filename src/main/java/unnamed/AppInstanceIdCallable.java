/*
 * Wraps a FirebaseAnalytics instance as a Callable so this lookup can be handed to an executor or
 * task.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final FirebaseAnalytics analytics;

    public AppInstanceIdCallable(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // The value is read through the analytics instance on each call; nothing is cached here.
        return this.analytics.a.zzG();
    }
}
