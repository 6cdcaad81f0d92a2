/*
 * Forwards a set of media queue items and custom JSON data to a Cast remote media client. The
 * constructor passes the client and false to the superclass. When c runs, it calls zzA on the
 * client's c object with d()'s result, the stored items and the custom data.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.cast.internal.zzaq;
import com.google.android.gms.cast.internal.zzat;

import org.json.JSONObject;

public final class QueueInsertRequest extends com.google.android.gms.cast.framework.media.f {
    public final RemoteMediaClient remoteMediaClient;
    public final MediaQueueItem[] items;
    public final JSONObject customData;

    public QueueInsertRequest(RemoteMediaClient client, MediaQueueItem[] items, JSONObject customData) {
        super(client, false);
        this.remoteMediaClient = client;
        this.items = items;
        this.customData = customData;
    }

    @Override
    public final void c() throws zzao {
        zzaq channel = this.remoteMediaClient.c;
        zzat t = d();
        JSONObject jSONObject = this.customData;
        channel.zzA(t, 0, -1L, this.items, 0, null, null, jSONObject);
    }
}
