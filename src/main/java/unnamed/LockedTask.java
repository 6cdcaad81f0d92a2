/*
 * Base task that runs its subclass's execute while holding the Lock in owner field b, and posts
 * any RuntimeException to a handler instead of throwing it.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zaaw;

import java.util.concurrent.locks.Lock;

public abstract class LockedTask implements Runnable {
    public final zaaw owner;

    public LockedTask(zaaw zaawVar) {
        owner = zaawVar;
    }

    public abstract void execute();

    @Override // java.lang.Runnable
    public final void run() {
        Lock lock = owner.b;
        lock.lock();
        try {
            // Thread.interrupted also clears the interrupt flag; an interrupted thread skips
            // execute but still releases the lock.
            if (!Thread.interrupted()) {
                execute();
            }
        } catch (RuntimeException e) {
            // Sent as message 2 with the exception as its object.
            this.owner.a.e.sendMessage(this.owner.a.e.obtainMessage(2, e));
        } finally {
            lock.unlock();
        }
    }
}
