/*
 * Request against zzfb that asks the service's f object for the session id on behalf of a zzco
 * callback.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzco;
import com.google.android.gms.internal.measurement.zzfb;

public final class SessionIdRequest extends com.google.android.gms.internal.measurement.a_2 {
    public final zzco callback;
    public final zzfb service;

    public SessionIdRequest(zzfb service, zzco callback) {
        super(service, true);
        this.callback = callback;
        this.service = service;
    }

    /**
     * b() hands null to the callback's zzb.
     */
    @Override
    public final void b() {
        this.callback.zzb(null);
    }

    /**
     * Fails with NullPointerException from Preconditions when service.f is null; otherwise the
     * callback itself is passed to getSessionId.
     */
    @Override
    public final void a() throws RemoteException {
        Preconditions.checkNotNull(this.service.f).getSessionId(this.callback);
    }
}
