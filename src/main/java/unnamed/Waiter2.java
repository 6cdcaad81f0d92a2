package unnamed;

import com.google.android.gms.internal.play_billing.zzo;

/**
 * Holds a waiting thread and a link to the next waiter. SENTINEL carries no thread.
 */
public final class Waiter2 {
    public static final Waiter2 SENTINEL = new Waiter2(0);
    public volatile Thread thread;
    public volatile Waiter2 next;

    // Records the current thread as the waiting one.
    public Waiter2() {
        zzo.f.c(this, Thread.currentThread());
    }

    // Leaves the thread unset; used for SENTINEL.
    public Waiter2(int unused) {}
}
