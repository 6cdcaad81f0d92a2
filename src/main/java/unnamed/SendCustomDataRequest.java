/*
 * Sends a request that carries custom JSON data and a wait flag to a remote media player, built on
 * the cast request base class with the same player and API client.
 */
package unnamed;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class SendCustomDataRequest extends com.google.android.gms.cast.p {
    public final JSONObject customData;
    public final RemoteMediaPlayer player;
    /**
     * Passed through unchanged as the middle argument of the send call.
     */
    public final boolean shouldWait;

    public SendCustomDataRequest(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, boolean z, JSONObject jSONObject) {
        super(remoteMediaPlayer, googleApiClient);
        this.player = remoteMediaPlayer;
        this.shouldWait = z;
        this.customData = jSONObject;
    }

    @Override
    public final void zza(zzw zzwVar) throws zzao {
        // Uses the stored player's client field and the value from the base class's c method, then
        // passes along the wait flag and custom data.
        this.player.b.zzF(super.c(), this.shouldWait, this.customData);
    }
}
