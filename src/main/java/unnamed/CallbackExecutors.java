/*
 * Holds one shared executor that runs submitted callbacks one at a time, in submission order, on a
 * single named thread.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.internal.common.zzg;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CallbackExecutors {
    public static final ExecutorService CALLBACK_EXECUTOR;

    static {
        zzg.zza();
        ThreadFactory nt = new NamedThreadFactory("CallbackExecutor");
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        TimeUnit seconds = TimeUnit.SECONDS;
        // Core and maximum size are both 1 and the queue is unbounded, so extra tasks wait in the
        // queue instead of being rejected.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, seconds, queue, nt);
        // The lone thread ends after 60 idle seconds, and a new one is made on the next
        // submission.
        executor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so callers cannot cast back to it and change
        // the pool size or timeout.
        CALLBACK_EXECUTOR = Executors.unconfigurableExecutorService(executor);
    }
}
