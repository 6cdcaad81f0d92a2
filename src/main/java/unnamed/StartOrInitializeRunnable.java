/*
 * Runnable whose action depends on id. A nonzero id runs a critical section for the
 * WorkInitializer through its guard d, and id 0 starts the n of a media3 UI b target.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

public final class StartOrInitializeRunnable implements Runnable {
    public final int id;
    public final Object target;

    public StartOrInitializeRunnable(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.id != 0) {
            WorkInitializer initializer = (WorkInitializer) this.target;
            // The guard's runCriticalSection executes a new WorkInitializerCriticalSection that is
            // built around this initializer.
            initializer.d.runCriticalSection(new WorkInitializerCriticalSection(initializer));
        } else {
            ((androidx.media3.ui.b) this.target).n.start();
        }
    }
}
