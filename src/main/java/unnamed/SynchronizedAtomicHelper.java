/*
 * Implements the helper's atomic operations with monitor locks. d, f and g each lock on the given
 * zzo, compare one of its fields by reference with the expected value, replace it only on a match
 * and return whether they did. b and c write a waiter's fields without locking.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzo;

public final class SynchronizedAtomicHelper extends AtomicHelperBase {
    public SynchronizedAtomicHelper() {
        super(0);
    }

    @Override
    public final void b(Waiter2 waiter2, Waiter2 waiter22) {
        waiter2.next = waiter22;
    }

    @Override
    public final void c(Waiter2 waiter2, Thread thread) {
        waiter2.thread = thread;
    }

    @Override
    public final boolean d(zzo future, CompletionListenerNode completionListenerNode, CompletionListenerNode completionListenerNode2) {
        synchronized (future) {
            // This is a reference comparison: an equal but distinct object counts as a mismatch
            // and returns false.
            if (future.b != completionListenerNode) {
                return false;
            }
            future.b = completionListenerNode2;
            return true;
        }
    }

    @Override
    public final boolean f(zzo future, Object obj, Object obj2) {
        synchronized (future) {
            if (future.a != obj) {
                return false;
            }
            future.a = obj2;
            return true;
        }
    }

    @Override
    public final boolean g(zzo future, Waiter2 waiter2, Waiter2 waiter22) {
        synchronized (future) {
            if (future.c != waiter2) {
                return false;
            }
            future.c = waiter22;
            return true;
        }
    }
}
