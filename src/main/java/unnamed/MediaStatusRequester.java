/*
 * Holds a RemoteMediaClient, and when c() runs it passes the result of d() to zzu on that client's
 * c field. That call may throw zzao.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;

public final class MediaStatusRequester extends com.google.android.gms.cast.framework.media.f {
    public final RemoteMediaClient remoteMediaClient;

    public MediaStatusRequester(RemoteMediaClient remoteMediaClient) {
        super(remoteMediaClient, true);
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override // com.google.android.gms.cast.framework.media.f
    public final void c() throws zzao {
        this.remoteMediaClient.c.zzu(d());
    }
}
