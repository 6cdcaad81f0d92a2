/*
 * Runnable that hands a finished task to the owner's completion listener, if one is still set,
 * while holding the owner's lock.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionRunnable implements Runnable {
    public final GuardedCompletionListener owner;
    public final Task task;

    public TaskCompletionRunnable(GuardedCompletionListener guardedCompletionListener, Task task) {
        this.owner = guardedCompletionListener;
        this.task = task;
    }

    @Override
    public final void run() {
        // Reading and calling the listener under one lock stops code that clears it under the same
        // lock from interleaving with this delivery; the listener runs while the lock is held.
        synchronized (this.owner.lock) {
            OnCompleteListener listener = this.owner.listener;
            if (listener != null) {
                listener.onComplete(this.task);
            }
        }
    }
}
