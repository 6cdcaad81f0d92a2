/*
 * Cast queue request whose zza passes the stored media items, start index and custom JSON data to
 * zzw on the player's b member.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class QueueInsertOperation extends com.google.android.gms.cast.p {
    public final RemoteMediaPlayer player;
    public final MediaQueueItem[] items;
    public final int startIndex;
    public final JSONObject customData;

    public QueueInsertOperation(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient client, MediaQueueItem[] items, int startIndex, JSONObject customData) {
        // The player goes to the superclass along with the client, and also into its own field,
        // which zza reads.
        super(remoteMediaPlayer, client);
        this.player = remoteMediaPlayer;
        this.items = items;
        this.startIndex = startIndex;
        this.customData = customData;
    }

    @Override // com.google.android.gms.cast.p
    public final void zza(zzw clientImpl) throws zzao {
        // Besides the stored values, zzw receives the result of c() and the fixed arguments 0, -1
        // and -1L. Any zzao it throws passes to the caller.
        this.player.b.zzw(c(), this.items, this.startIndex, 0, -1, -1L, this.customData);
    }
}
