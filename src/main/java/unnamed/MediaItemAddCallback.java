/*
 * Callback that asks a remote IMediaSession to add one media item at a stored index, sending the
 * controller's c field as the caller.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.common.MediaItem;
import androidx.media3.session.IMediaSession;

public final class MediaItemAddCallback implements androidx.media3.session.e.c {
    public final androidx.media3.session.e controller;
    public final int index;
    public final MediaItem mediaItem;

    public MediaItemAddCallback(androidx.media3.session.e controller, int index, MediaItem mediaItem) {
        this.controller = controller;
        this.index = index;
        this.mediaItem = mediaItem;
    }

    @Override // androidx.media3.session.e.c
    public final void a(IMediaSession iMediaSession, int i) throws RemoteException {
        // The incoming int comes before the stored index. The item is bundled with its local
        // configuration included, and any RemoteException from the call propagates.
        iMediaSession.addMediaItemWithIndex(this.controller.c, i, this.index, this.mediaItem.toBundleIncludeLocalConfiguration());
    }
}
