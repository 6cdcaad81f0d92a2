/*
 * Firebase Provider that builds a new background executor on every get call. It uses a four-thread
 * pool made by a NamedThreadFactory2 that receives a StrictMode thread policy, and wraps the pool
 * together with the scheduler from ExecutorsRegistrar.d in a BlockingTaskExecutor.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class BackgroundExecutorProvider implements Provider {
    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        Lazy<ScheduledExecutorService> lazy = ExecutorsRegistrar.a;
        // The policy detects network access, resource mismatches and unbuffered I/O; penaltyLog
        // makes violations get logged rather than fatal.
        StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder().detectNetwork();
        builder.detectResourceMismatches();
        builder.detectUnbufferedIo();
        StrictMode.ThreadPolicy build = builder.penaltyLog().build();
        NamedThreadFactory2 namedThreadFactory2 = new NamedThreadFactory2("Firebase Background", 10, build);
        // The pool size is fixed at four whatever the device's core count.
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(4, namedThreadFactory2);
        ScheduledExecutorService scheduledExecutorService = ExecutorsRegistrar.d.get();
        return new BlockingTaskExecutor(newFixedThreadPool, scheduledExecutorService);
    }
}
