/*
 * Passes connection callbacks on to the a_2 instance. Each callback takes that instance's m lock,
 * updates its stored result and bundle fields, and releases the lock in a finally block, so an
 * exception cannot leave the lock held. Success and failure both end by calling a_2.d while the
 * lock is still held. A suspension either forwards to b or notifies e, depending on the previous
 * result.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.a_2;
import com.google.android.gms.common.api.internal.zabz;

public final class ConnectionCallbackAdapter implements zabz {
    public final a_2 manager;

    public ConnectionCallbackAdapter(a_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void zaa(ConnectionResult result) {
        a_2 client = this.manager;
        client.m.lock();
        try {
            // On the failure path the result is stored in j before a_2.d runs.
            client.j = result;
            a_2.d(client);
        } finally {
            client.m.unlock();
        }
    }

    @Override
    public final void zab(Bundle bundle) {
        a_2 client = this.manager;
        client.m.lock();
        try {
            // The first bundle is kept as it is. Later non-null bundles are merged into it with
            // putAll, so a repeated key takes the later value, and a null bundle changes nothing.
            if (client.i == null) {
                client.i = bundle;
            } else if (bundle != null) {
                client.i.putAll(bundle);
            }
            // Receiving a bundle counts as success, so j is set to RESULT_SUCCESS whatever the
            // bundle contains.
            client.j = ConnectionResult.RESULT_SUCCESS;
            a_2.d(client);
        } finally {
            client.m.unlock();
        }
    }

    @Override
    public final void zac(int i, boolean flag) {
        ConnectionResult lastResult;
        a_2 client = this.manager;
        client.m.lock();
        try {
            // The first suspension after a successful connection is reported; otherwise the state is reset.
            if (client.l || (lastResult = client.k) == null || !lastResult.isSuccess()) {
                // The reset path clears the l flag and both stored results before it returns.
                client.l = false;
                client.b.zac(i, flag);
                client.k = null;
                client.j = null;
                return;
            }
            // Setting l here means that a second suspension in a row takes the reset path above.
            client.l = true;
            client.e.onConnectionSuspended(i);
        } finally {
            client.m.unlock();
        }
    }
}
