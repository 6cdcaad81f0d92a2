/*
 * Listens to a Cast RemoteMediaClient so that the zzv given at construction is told whenever the
 * client changes. The five callbacks differ only in which client event triggers them, and none of
 * them passes any detail of the event along.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.internal.zzv;

// Forwards every status, metadata, queue, preload and ad break update
// of the RemoteMediaClient to zzv.zzl(false).
public final class RemoteMediaUpdateCallback extends RemoteMediaClient.Callback {
    /**
     * Set once at construction, and every callback uses this same instance.
     */
    public final zzv updater;

    public RemoteMediaUpdateCallback(zzv updater) {
        this.updater = updater;
    }

    @Override
    public final void onAdBreakStatusUpdated() {
        updater.zzl(false);
    }

    @Override
    public final void onMetadataUpdated() {
        updater.zzl(false);
    }

    @Override
    public final void onPreloadStatusUpdated() {
        updater.zzl(false);
    }

    @Override
    public final void onQueueStatusUpdated() {
        updater.zzl(false);
    }

    @Override
    public final void onStatusUpdated() {
        updater.zzl(false);
    }
}
