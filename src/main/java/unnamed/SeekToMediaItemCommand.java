/*
 * Deferred session call that holds a controller, a media item index and a position. a() receives
 * the IMediaSession and a sequence number and calls seekToWithMediaItemIndex with the controller's
 * c field first.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.session.IMediaSession;

/**
 * Command that seeks the session to a media item index and position.
 */
public final class SeekToMediaItemCommand implements androidx.media3.session.e.c {

    public final androidx.media3.session.e controller;
    public final int index;
    public final long positionMs;

    public SeekToMediaItemCommand(androidx.media3.session.e controller, int itemIndex, long positionMs) {
        this.controller = controller;
        this.index = itemIndex;
        this.positionMs = positionMs;
    }

    @Override
    public final void a(IMediaSession iMediaSession, int sequenceNumber) throws RemoteException {
        // The binder call can throw RemoteException, which a() passes on to its caller.
        iMediaSession.seekToWithMediaItemIndex(controller.c, sequenceNumber, index, positionMs);
    }
}
