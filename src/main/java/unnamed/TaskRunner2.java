/*
 * Runs one of two jobs chosen by kind. Kind 0 calls G on a CarouselLayoutManager target. Any other
 * kind writes the app profile for the target Context on a separate worker thread.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskRunner2 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        if (i != 0) {
            Context context = (Context) obj;
            // The executor has no core threads and at most one worker, so the write runs off the
            // calling thread; a fresh executor is created on each run.
            new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(() -> ProfileInstaller.writeProfile(context));
            return;
        }
        ((CarouselLayoutManager) obj).G();
    }
}
