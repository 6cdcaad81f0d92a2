/*
 * Builds a Cast media request that sends a JSON payload through a RemoteMediaPlayer. The
 * superclass receives the player and the API client, while this class keeps the player and the
 * payload for zza.
 */
package unnamed;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class RemoteMediaPlayerRequest extends com.google.android.gms.cast.p {
    public final RemoteMediaPlayer player;
    public final JSONObject requestData;

    public RemoteMediaPlayerRequest(RemoteMediaPlayer player, GoogleApiClient apiClient, JSONObject requestData) {
        super(player, apiClient);
        this.player = player;
        this.requestData = requestData;
    }

    @Override
    public final void zza(zzw clientImpl) throws zzao {
        // The passed client implementation is not used; the payload and the value of c() go to zzr
        // on the player's b member.
        this.player.b.zzr(c(), this.requestData);
    }
}
