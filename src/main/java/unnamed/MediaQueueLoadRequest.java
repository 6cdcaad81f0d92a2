/*
 * Cast API request that, when run with a client, sends a queue load of the held media items
 * together with the custom JSON data through the player. The call is given this request's
 * callback, so its outcome is reported back through this request.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.cast.internal.zzaq;
import com.google.android.gms.cast.internal.zzat;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class MediaQueueLoadRequest extends com.google.android.gms.cast.p {
    public final RemoteMediaPlayer player;
    public final JSONObject customData;
    public final MediaQueueItem[] items;

    public MediaQueueLoadRequest(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, MediaQueueItem[] mediaQueueItemArr, JSONObject jSONObject) {
        super(remoteMediaPlayer, googleApiClient);
        this.player = remoteMediaPlayer;
        this.items = mediaQueueItemArr;
        this.customData = jSONObject;
    }

    @Override // com.google.android.gms.cast.p
    public final void zza(zzw client) throws zzao {
        zzaq queueClient = this.player.b;
        zzat callback = c();
        JSONObject jSONObject = this.customData;
        // The literal 0, -1L and 0 arguments and the two nulls are the same for every request;
        // only the items array and customData vary between instances.
        queueClient.zzA(callback, 0, -1L, this.items, 0, null, null, jSONObject);
    }
}
