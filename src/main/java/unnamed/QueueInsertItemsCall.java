/*
 * A remote media player request that, when run, sends the stored queue option and custom JSON in a
 * zzA call. The request number comes from c(), and every other queue argument is fixed.
 */
package unnamed;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class QueueInsertItemsCall extends com.google.android.gms.cast.p {
    public final RemoteMediaPlayer player;
    public final int queueOption;
    public final JSONObject customData;

    public QueueInsertItemsCall(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, int i, JSONObject jSONObject) {
        this.player = remoteMediaPlayer;
        this.queueOption = i;
        this.customData = jSONObject;
        super(remoteMediaPlayer, googleApiClient);
    }

    @Override
    public final void zza(zzw castClient) throws zzao {
        // The castClient argument is not used; the call goes through the player captured at
        // construction.
        this.player.b.zzA(c(), 0, -1L, null, 0, null, this.queueOption, this.customData);
    }
}
