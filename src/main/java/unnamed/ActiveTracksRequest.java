/*
 * Defines a Cast request that stores a player and an array of track ids, then passes both to the
 * player's b when the request runs against the Cast client.
 */
package unnamed;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ActiveTracksRequest extends com.google.android.gms.cast.p {
    public final RemoteMediaPlayer player;
    public final long[] trackIds;

    public ActiveTracksRequest(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, long[] trackIds) {
        super(remoteMediaPlayer, googleApiClient);
        this.player = remoteMediaPlayer;
        this.trackIds = trackIds;
    }

    @Override // com.google.android.gms.cast.p
    public final void zza(zzw castClient) throws zzao {
        long[] ids = this.trackIds;
        // The array given at construction is passed as is to zzD, together with the value from
        // c().
        this.player.b.zzD(c(), ids);
    }
}
