/*
 * Session command that, once given the session binder and a sequence number, asks the remote
 * session to seek to the stored position in milliseconds.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.session.IMediaSession;

public final class SeekCommandCallback implements androidx.media3.session.e.c {
    public final androidx.media3.session.e controller;
    public final long positionMs;

    public SeekCommandCallback(androidx.media3.session.e controller, long positionMs) {
        this.controller = controller;
        this.positionMs = positionMs;
    }

    @Override // androidx.media3.session.e.c
    public final void a(IMediaSession iMediaSession, int i) throws RemoteException {
        // The controller's c field is read at call time, and the sequence number i is passed
        // through unchanged.
        iMediaSession.seekTo(this.controller.c, i, this.positionMs);
    }
}
