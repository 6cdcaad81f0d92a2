/*
 * Callback on the remote display that logs "onRemoteDisplayEnded" and then passes the client given
 * at construction to zzdm.a.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzdm;
import com.google.android.gms.internal.cast.zzdt;

public final class RemoteDisplayEndListener extends zzdt {
    public final zzdm client;

    public RemoteDisplayEndListener(zzdm client) {
        this.client = client;
    }

    @Override
    public final void zzb(int i) {
        zzdm.d.d("onRemoteDisplayEnded");
        zzdm.a(this.client);
    }
}
