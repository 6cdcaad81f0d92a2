/*
 * Handles a report of a service binding result for one API on behalf of a zaaw that is held only
 * weakly, so nothing happens once that object has been collected. Under the zaaw's lock b, it
 * checks g(0), passes a failed result with api and apiFlag to e, and calls f when h returns true.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

public final class ConnectionReportCallback implements BaseGmsClient.ConnectionProgressReportCallbacks {
    public final WeakReference clientReference;
    public final Api api;
    public final boolean apiFlag;

    @Override
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        zaaw client = (zaaw) this.clientReference.get();
        if (client == null) {
            return;
        }

        // Must run on the looper of client.a.n, or checkState throws IllegalStateException before
        // the lock is taken.
        Preconditions.checkState(Looper.myLooper() == client.a.n.getLooper(), "onReportServiceBinding must be called on the GoogleApiClient handler thread");
        Lock lock = client.b;
        lock.lock();
        try {
            // Returning inside try still runs finally, so the lock is released on every path.
            if (!client.g(0)) {
                return;
            }
            if (!connectionResult.isSuccess()) {
                client.e(connectionResult, this.api, this.apiFlag);
            }
            if (client.h()) {
                client.f();
            }
        } finally {
            lock.unlock();
        }
    }

    public ConnectionReportCallback(zaaw client, Api api, boolean apiFlag) {
        this.clientReference = new WeakReference(client);
        this.api = api;
        this.apiFlag = apiFlag;
    }
}
