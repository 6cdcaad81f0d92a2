/*
 * Runnable whose kind picks one of three tasks: recomputing a ComputableLiveData, calling w() on a
 * session whose g does not report ready, or setting F to true on the target.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                ComputableLiveData data = (ComputableLiveData) this.target;
                AtomicBoolean invalid;
                // Records whether this pass produced a new value; it decides both whether to post
                // and whether to loop again.
                boolean computed;
                // Recompute while the data stays invalidated and no other computation is running
                do {
                    AtomicBoolean computing = data.d;
                    invalid = data.c;
                    computed = false;
                    // Only the thread that flips computing from false to true recomputes. Other
                    // threads leave at once and rely on the running thread to see their
                    // invalidation.
                    if (computing.compareAndSet(false, true)) {
                        Object obj = null;
                        try {
                            // Each invalidation is consumed atomically, so invalidations that
                            // arrive during compute collapse into one further compute instead of
                            // being lost.
                            while (invalid.compareAndSet(true, false)) {
                                obj = data.compute();
                                computed = true;
                            }
                            if (computed) {
                                // Only the last value computed in this pass is posted, and
                                // observers get it on the main thread.
                                data.getLiveData().postValue(obj);
                            }
                        } finally {
                            // Released in finally so that an exception from compute cannot leave
                            // computing stuck at true.
                            computing.set(false);
                        }
                    }
                } while (computed && invalid.get());
                return;
            }
            case 1: {
                androidx.media3.session.f session = (androidx.media3.session.f) this.target;
                if (!session.g.isSessionReady()) {
                    session.w();
                }
                return;
            }
            default:
                ((androidx.media3.exoplayer.source.b) this.target).F = true;
                return;
        }
    }
}
