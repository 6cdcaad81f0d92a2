/*
 * Receives the zze callback with a flag and a string. It wraps both, together with this stub, in a
 * ServiceCallbackRunnable and hands that to client.e to execute.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.gtm.zzhi;
import com.google.android.gms.internal.gtm.zzjh;

public final class ServiceCallbackStub extends zzhi {
    public final zzjh client;

    public ServiceCallbackStub(zzjh client) {
        this.client = client;
    }

    @Override
    public final void zze(boolean z, String str) throws RemoteException {
        zzjh client = this.client;
        client.e.execute(new ServiceCallbackRunnable(this, z, str));
    }
}
