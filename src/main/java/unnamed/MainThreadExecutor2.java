package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executor that runs on the main thread.
 */
public final class MainThreadExecutor2 implements Executor {
    @Override
    public final void execute(Runnable r) {
        // Always posts, so even main-thread callers run the task later.
        new Handler(Looper.getMainLooper()).post(r);
    }

}
