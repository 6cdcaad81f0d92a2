/*
 * Runs one of two blocking jobs as a Callable, chosen by the kind given to the constructor: kind 0
 * reads a value from a FirebaseAnalytics instance, and any other kind waits for a Process to exit
 * and returns its exit code.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsTaskCallable implements Callable {
    public final int kind;
    public final Object target;

    public AnalyticsTaskCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                FirebaseAnalytics analytics = (FirebaseAnalytics) target;
                return analytics.a.zzH();
            default:
                Process process = (Process) target;
                int result;
                try {
                    result = process.waitFor();
                } catch (InterruptedException unused) {
                    // An interrupted wait does not throw; it reports -1 in place of an exit code.
                    result = -1;
                }
                return Integer.valueOf(result);
        }
    }
}
