/*
 * A Cast request object that holds item ids, an insert-before item id and custom JSON data, all
 * set at construction. When zza runs, it passes them together with the result of c() to zzz on the
 * player's b member. zza can throw zzao, the exception its signature declares.
 */
package unnamed;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class RemoteMediaPlayerRequest3 extends com.google.android.gms.cast.p {
    public final RemoteMediaPlayer player;
    public final int[] itemIds;
    public final int insertBeforeItemId;
    public final JSONObject customData;

    /**
     * The player and API client go to the superclass, and the player is also kept here for use in
     * zza.
     */
    public RemoteMediaPlayerRequest3(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, int[] iArr, int i, JSONObject jSONObject) {
        super(remoteMediaPlayer, googleApiClient);
        this.player = remoteMediaPlayer;
        this.itemIds = iArr;
        this.insertBeforeItemId = i;
        this.customData = jSONObject;
    }

    @Override
    public final void zza(zzw to) throws zzao {
        // The values are passed in this order: c(), the ids array, the insert-before id, then the
        // JSON object.
        this.player.b.zzz(c(), this.itemIds, this.insertBeforeItemId, this.customData);
    }
}
