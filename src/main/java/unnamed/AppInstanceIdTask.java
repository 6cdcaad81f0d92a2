/*
 * Deferred request for the app instance id: a() hands the stored callback to getAppInstanceId on
 * the client's f, and b() answers that same callback with null.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzco;
import com.google.android.gms.internal.measurement.zzfb;

public final class AppInstanceIdTask extends com.google.android.gms.internal.measurement.a_2 {
    public final zzco callback;
    public final zzfb client;

    public AppInstanceIdTask(zzfb zzfbVar, zzco zzco) {
        super(zzfbVar, true);
        this.callback = zzco;
        this.client = zzfbVar;
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void a() throws RemoteException {
        Preconditions.checkNotNull(this.client.f).getAppInstanceId(this.callback);
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void b() {
        // Replies with a null id, so the waiting callback still receives an answer on this path.
        this.callback.zzb((String) null);
    }
}
