/*
 * Request built with a RemoteMediaClient and an array of queue item ids, whose c override passes
 * the result of d() and those ids to zzv on the client's c field.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;

public final class QueueItemsRemoveRequest extends com.google.android.gms.cast.framework.media.f {
    public final int[] itemIds;
    public final RemoteMediaClient client;

    public QueueItemsRemoveRequest(RemoteMediaClient remoteMediaClient, int[] iArr) {
        this.client = remoteMediaClient;
        this.itemIds = iArr;
        super(remoteMediaClient, true);
    }

    @Override
    public final void c() throws zzao {
        this.client.c.zzv(d(), this.itemIds);
    }
}
