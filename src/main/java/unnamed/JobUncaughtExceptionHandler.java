/*
 * Uncaught-exception handler that logs any throwable from a thread as "Job execution failed",
 * through the zzbt returned by component.zzn(). When that call returns null, the throwable is not
 * logged.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbt;
import com.google.android.gms.internal.gtm.zzbx;

public final class JobUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final zzbx component;

    public JobUncaughtExceptionHandler(zzbx component) {
        this.component = component;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable e) {
        zzbt logger = this.component.zzn();
        if (logger != null) {
            logger.zzJ("Job execution failed", e);
        }
    }
}
