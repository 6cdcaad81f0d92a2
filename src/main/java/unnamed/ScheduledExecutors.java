/*
 * Holds one shared scheduler backed by a single-thread pool from SchedulerThreadFactory, wrapped
 * so callers cannot reconfigure it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzgb;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutors {
    public static final ScheduledExecutorService SCHEDULER;

    static {
        zzgb.zza();
        SCHEDULER = Executors.unconfigurableScheduledExecutorService(
            Executors.newScheduledThreadPool(1, new SchedulerThreadFactory())
        );
    }
}
