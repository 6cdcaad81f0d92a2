/*
 * Queue of task listeners drained in order against one Task. A running flag held under the lock
 * lets only one caller drain at a time.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;

public final class TaskQueue {
    public ArrayDeque pending;
    public final Object lock = new Object();
    public boolean running;

    public final void enqueue(TaskListener listener) {
        synchronized (this.lock) {
            if (this.pending == null) {
                this.pending = new ArrayDeque();
            }
            this.pending.add(listener);
        }
    }

    public final void drain(Task task) {
        TaskListener listener;
        synchronized (this.lock) {
            // If there is no queue yet or a drain is already active, this call returns, and the
            // active drainer picks up listeners added meanwhile.
            if (this.pending != null && !this.running) {
                this.running = true;
            } else {
                return;
            }
        }

        while (true) {
            synchronized (this.lock) {
                listener = (TaskListener) this.pending.poll();
                if (listener == null) {
                    this.running = false;
                    return;
                }
            }
            // Called outside the lock, so a listener may enqueue more listeners without blocking
            // on it.
            listener.onComplete(task);
        }
    }
}
