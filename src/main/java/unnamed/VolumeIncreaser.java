/*
 * A session command that raises device volume. It sends the flags captured at construction to the
 * session binder, along with the controller's c field and the sequence number i.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.session.IMediaSession;

public final class VolumeIncreaser implements androidx.media3.session.e.c {
    public final androidx.media3.session.e controller;
    public final int flags;

    public VolumeIncreaser(androidx.media3.session.e controller, int i) {
        this.controller = controller;
        this.flags = i;
    }

    @Override // androidx.media3.session.e.c
    public final void a(IMediaSession iMediaSession, int i) throws RemoteException {
        iMediaSession.increaseDeviceVolumeWithFlags(this.controller.c, i, this.flags);
    }
}
