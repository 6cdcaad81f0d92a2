/*
 * When run, passes a new ServiceRunnable that wraps this object to the execute method of client.e,
 * so the work runs wherever that executor runs it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzjh;

public final class ExecutorRunnable implements Runnable {
    public final zzjh client;

    public ExecutorRunnable(zzjh client) {
        this.client = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzjh client = this.client;
        client.e.execute(new ServiceRunnable(this));
    }
}
