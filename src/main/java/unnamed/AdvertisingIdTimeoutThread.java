/*
 * Starts a watchdog thread as soon as it is constructed; the thread waits up to timeoutMillis for
 * finishedLatch to reach zero. If the latch is counted down in time, run returns without touching
 * the client. If the wait times out or is interrupted, run calls zza() on the client, but only if
 * it has not been collected, and then sets timedOut.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AdvertisingIdTimeoutThread extends Thread {
    /**
     * Held weakly so the client can still be collected; if it is gone when the wait ends, nothing
     * is called and timedOut stays false.
     */
    public final WeakReference<AdvertisingIdClient> clientRef;
    public final long timeoutMillis;
    public final CountDownLatch finishedLatch;

    public AdvertisingIdTimeoutThread(AdvertisingIdClient client, long millis) {
        this.clientRef = new WeakReference<AdvertisingIdClient>(client);
        this.timeoutMillis = millis;
        this.finishedLatch = new CountDownLatch(1);
        timedOut = false;
        // start() runs last so that the new thread sees every field already assigned.
        start();
    }

    public boolean timedOut;

    /*
     * Calls zza() on the client and marks the timeout when the latch is not released in time or the wait is interrupted.
     */
    @Override
    public final void run() {
        try {
            // await returns true only when the latch hits zero before the timeout; with
            // timeoutMillis 0 it checks once and does not wait.
            if (this.finishedLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                return;
            }
            AdvertisingIdClient client = this.clientRef.get();
            if (client != null) {
                client.zza();
                this.timedOut = true;
            }
        } catch (InterruptedException unused) {
            AdvertisingIdClient client2 = this.clientRef.get();
            if (client2 != null) {
                client2.zza();
                this.timedOut = true;
            }
        }
    }
}
