/*
 * Receives Cast media events through zzan and passes four of them to listeners held by a
 * RemoteMediaPlayer. zzc, zzd, zzk and zzm each read one listener field of the player and call
 * that listener if it is set. Every other callback has an empty body, so those events stop here.
 */
package unnamed;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzan;

import java.util.List;

public final class MediaPlayerEventRelay implements zzan {
    /**
     * Listener fields are read when each event arrives, not at construction, so a listener set or
     * cleared later on the player is still honored.
     */
    public final RemoteMediaPlayer mediaPlayer;

    public MediaPlayerEventRelay(RemoteMediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * The empty bodies here and below drop their events, including the queue changes that carry
     * item ids or items, so nothing reaches the player for them.
     */
    @Override // com.google.android.gms.cast.internal.zzan
    public final void zza() {

    }

    @Override // com.google.android.gms.cast.internal.zzan
    public final void zzb(MediaError mediaError) {

    }

    @Override // com.google.android.gms.cast.internal.zzan
    public final void zzc() {
        // The metadata listener is read once into a local variable, so the null check and the call
        // see the same reference even if the field changes between them. The other forwarding
        // methods follow the same pattern.
        RemoteMediaPlayer.OnMetadataUpdatedListener onMetadataUpdatedListener = this.mediaPlayer.f;
        if (onMetadataUpdatedListener != null) {
            onMetadataUpdatedListener.onMetadataUpdated();
        }
    }

    @Override // com.google.android.gms.cast.internal.zzan
    public final void zzd() {
        // The d field has the preload-status listener type and is forwarded from zzd.
        RemoteMediaPlayer.OnPreloadStatusUpdatedListener onPreloadStatusUpdatedListener = this.mediaPlayer.d;
        if (onPreloadStatusUpdatedListener != null) {
            onPreloadStatusUpdatedListener.onPreloadStatusUpdated();
        }
    }

    @Override // com.google.android.gms.cast.internal.zzan
    public final void zze(int[] iArr) {

    }

    @Override // com.google.android.gms.cast.internal.zzan
    public final void zzf(int[] iArr, int i) {

    }

    @Override // com.google.android.gms.cast.internal.zzan
    public final void zzg(MediaQueueItem[] mediaQueueItemArr) {

    }

    @Override // com.google.android.gms.cast.internal.zzan
    public final void zzh(int[] iArr) {

    }

    @Override // com.google.android.gms.cast.internal.zzan
    public final void zzi(List list, List list2, int i) {

    }

    @Override // com.google.android.gms.cast.internal.zzan
    public final void zzj(int[] iArr) {

    }

    @Override // com.google.android.gms.cast.internal.zzan
    public final void zzk() {
        // The e field has the queue-status listener type and is forwarded from zzk.
        RemoteMediaPlayer.OnQueueStatusUpdatedListener onQueueStatusUpdatedListener = this.mediaPlayer.e;
        if (onQueueStatusUpdatedListener != null) {
            onQueueStatusUpdatedListener.onQueueStatusUpdated();
        }
    }

    @Override // com.google.android.gms.cast.internal.zzan
    public final void zzl() {

    }

    @Override // com.google.android.gms.cast.internal.zzan
    public final void zzm() {
        RemoteMediaPlayer.OnStatusUpdatedListener onStatusUpdatedListener = this.mediaPlayer.g;
        // The g field has the status listener type and is forwarded from zzm.
        if (onStatusUpdatedListener != null) {
            onStatusUpdatedListener.onStatusUpdated();
        }
    }
}
