/*
 * Connection callbacks that write outcomes back into the captured a_2 client, each under the
 * client's lock m so field updates do not interleave with other holders of that lock.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.a_2;
import com.google.android.gms.common.api.internal.zabz;

import java.util.concurrent.locks.Lock;

public final class ConnectionCallbacksListener implements zabz {
    public final a_2 client;

    public ConnectionCallbacksListener(a_2 client) {
        this.client = client;
    }

    public final void zaa(ConnectionResult connectionResult) {
        a_2 client = this.client;
        Lock lock = client.m;
        lock.lock();
        try {
            // The given result is stored in k before a_2.d is called on the client.
            client.k = connectionResult;
            a_2.d(client);
        } finally {
            lock.unlock();
        }
    }

    public final void zab(Bundle bundle) {
        a_2 client = this.client;
        Lock lock = client.m;
        lock.lock();
        try {
            // On the bundle path, k gets RESULT_SUCCESS, then the same a_2.d step runs.
            client.k = ConnectionResult.RESULT_SUCCESS;
            a_2.d(client);
        } finally {
            lock.unlock();
        }
    }

    public final void zac(int cause, boolean flag) {
        a_2 client = this.client;
        Lock lock = client.m;
        lock.lock();
        try {
            // Flag l alternates. A first call sets it and reports onConnectionSuspended to d. The
            // next call clears it, forwards cause and flag to b, and resets k and j to null.
            if (client.l) {
                client.l = false;
                client.b.zac(cause, flag);
                client.k = null;
                client.j = null;
                return;
            }
            client.l = true;
            client.d.onConnectionSuspended(cause);
        } finally {
            lock.unlock();
        }
    }
}
