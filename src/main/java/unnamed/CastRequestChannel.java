/*
 * Hands out request ids and sends string messages over a cast connection for a RemoteMediaClient.
 * Ids come from one atomic counter, so concurrent callers each get a distinct value. Sending needs
 * connection to have been set first.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.zzbe;
import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.cast.internal.zzar;
import com.google.android.gms.cast.zzr;

import java.util.concurrent.atomic.AtomicLong;

public final class CastRequestChannel implements zzar {
    public final RemoteMediaClient client;
    /**
     * The seed keeps the low 16 bits of CastUtils.zza() and multiplies them by 10000, e.g. 3 gives
     * a first id of 30000.
     */
    public final AtomicLong requestIdCounter = new AtomicLong((CastUtils.zza() & 65535) * 10000);
    public zzr connection;

    public CastRequestChannel(RemoteMediaClient remoteMediaClient) {
        this.client = remoteMediaClient;
    }

    @Override // com.google.android.gms.cast.internal.zzar
    public final long zza() {
        return this.requestIdCounter.getAndIncrement();
    }

    @Override // com.google.android.gms.cast.internal.zzar
    public final void zzb(String namespace, String message, long requestId, String target) {
        zzr connection = this.connection;
        if (connection != null) {
            // A failed send is reported with its request id through a zzbe listener; success is
            // not observed here.
            connection.zzh(namespace, message).addOnFailureListener(new zzbe(this, requestId));
        } else {
            StateChecks.fail("Device is not connected");
        }
    }
}
