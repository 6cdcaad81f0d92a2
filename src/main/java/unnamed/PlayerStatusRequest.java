/*
 * Cast media player request whose zza passes c() to zzB on the stored player's b field, using the
 * stored player rather than the zzw client argument.
 */
package unnamed;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;

public final class PlayerStatusRequest extends com.google.android.gms.cast.p {
    public final RemoteMediaPlayer player;

    public PlayerStatusRequest(RemoteMediaPlayer player, GoogleApiClient client) {
        super(player, client);
        this.player = player;
    }

    @Override
    public final void zza(zzw client) {
        player.b.zzB(c());
    }
}
