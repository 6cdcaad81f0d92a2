/*
 * A Cast request carrying a double and an optional JSON object. When it runs, zza forwards c(),
 * that double and customData to remotePlayer.b.zzG, without using castClient.
 */
package unnamed;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class SeekRequest extends com.google.android.gms.cast.p {
    public final RemoteMediaPlayer remotePlayer;
    public final double position;
    public final JSONObject customData;

    public SeekRequest(RemoteMediaPlayer player, GoogleApiClient client, double d, JSONObject jSONObject) {
        // The superclass receives the player and the API client. The player is also kept here so
        // its b field can be reached when zza runs.
        super(player, client);
        this.remotePlayer = player;
        this.position = d;
        this.customData = jSONObject;
    }

    @Override
    public final void zza(zzw castClient) throws zzao {
        remotePlayer.b.zzG(c(), position, customData);
    }
}
