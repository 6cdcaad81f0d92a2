/*
 * Replaces the media item at one index of a remote session, using the direct call when the session
 * interface is new enough and an insert-then-remove pair otherwise.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Assertions;
import androidx.media3.session.IMediaSession;

public final class MediaItemReplacer implements androidx.media3.session.e.c {
    public final androidx.media3.session.e controller;
    public final int index;
    public final MediaItem mediaItem;

    public MediaItemReplacer(androidx.media3.session.e controller, int index, MediaItem mediaItem) {
        this.controller = controller;
        this.index = index;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void a(IMediaSession session, int sequenceNumber) throws RemoteException {
        androidx.media3.session.e controller = this.controller;
        // Interface version 2 or higher has replaceMediaItem; controller.l must be set or the
        // assertion fails.
        if (Assertions.checkNotNull(controller.l).getInterfaceVersion() >= 2) {
            session.replaceMediaItem(controller.c, sequenceNumber, this.index, this.mediaItem.toBundleIncludeLocalConfiguration());
            return;
        }
        // The order matters: inserting at index + 1 first leaves the old item at index, so
        // removing index next puts the new item there; with index 3 the new item goes to 4, the
        // old one at 3 is removed, and the new one moves down to 3.
        session.addMediaItemWithIndex(controller.c, sequenceNumber, this.index + 1, this.mediaItem.toBundleIncludeLocalConfiguration());
        session.removeMediaItem(controller.c, sequenceNumber, this.index);
    }
}
