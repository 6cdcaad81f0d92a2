/*
 * Pending cast request, made with a RemoteMediaPlayer and a GoogleApiClient, that carries a
 * TextTrackStyle. When it runs through zza, it hands c() and the stored style to zzH on the
 * player's b.
 */
package unnamed;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;

public final class TrackStyleRequest extends com.google.android.gms.cast.p {
    public final RemoteMediaPlayer player;
    public final TextTrackStyle style;

    public TrackStyleRequest(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, TextTrackStyle textTrackStyle) {
        super(remoteMediaPlayer, googleApiClient);
        this.player = remoteMediaPlayer;
        this.style = textTrackStyle;
    }

    @Override
    public final void zza(zzw castClient) throws zzao {
        this.player.b.zzH(c(), this.style);
    }
}
