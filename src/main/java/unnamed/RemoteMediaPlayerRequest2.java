/*
 * Cast media request that keeps an int array and custom JSON. When executed, it forwards them,
 * with the value from c(), to zzy on the player's b object.
 */
package unnamed;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class RemoteMediaPlayerRequest2 extends com.google.android.gms.cast.p {

    public final RemoteMediaPlayer player;
    public final int[] ids;
    public final JSONObject customData;

    public RemoteMediaPlayerRequest2(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, int[] iArr, JSONObject jSONObject) {
        super(remoteMediaPlayer, googleApiClient);
        this.player = remoteMediaPlayer;
        this.ids = iArr;
        this.customData = jSONObject;
    }

    @Override
    public final void zza(zzw client) throws zzao {
        this.player.b.zzy(c(), this.ids, this.customData);
    }
}
