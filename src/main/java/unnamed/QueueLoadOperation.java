/*
 * Cast operation that holds the arguments for a queue load: items, start index, repeat mode, play
 * position and custom JSON. When zza is called, it passes them with the value of c() to zzx on the
 * player's field b.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.p;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class QueueLoadOperation extends p {
    public final RemoteMediaPlayer player;
    public final MediaQueueItem[] queueItems;
    public final int startIndex;
    public final int repeatMode;
    public final long playPosition;
    public final JSONObject customData;

    public QueueLoadOperation(RemoteMediaPlayer player, GoogleApiClient client, MediaQueueItem[] queueItems, int startIndex, int repeatMode, long playPosition, JSONObject customData) {
        // The superclass gets the player and client; the player is also kept here because zza
        // needs it.
        super(player, client);
        this.player = player;
        this.queueItems = queueItems;
        this.startIndex = startIndex;
        this.repeatMode = repeatMode;
        this.playPosition = playPosition;
        this.customData = customData;
    }

    @Override // com.google.android.gms.cast.p
    public final void zza(zzw clientImpl) {
        // The zzw argument is not passed on; only the stored fields and c() reach zzx.
        this.player.b.zzx(c(), this.queueItems, this.startIndex, this.repeatMode, this.playPosition, this.customData);
    }
}
