/*
 * Sends a device-volume decrease to a remote media session; the flags are captured when the
 * command is built and forwarded unchanged, together with the sequence number, when a() runs.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.session.IMediaSession;

public final class DecreaseVolumeCommand implements androidx.media3.session.e.c {
    public final androidx.media3.session.e controller;
    public final int flags;

    public DecreaseVolumeCommand(androidx.media3.session.e controller, int flags) {
        this.controller = controller;
        this.flags = flags;
    }

    @Override
    public final void a(IMediaSession session, int sequenceNumber) throws RemoteException {
        session.decreaseDeviceVolumeWithFlags(this.controller.c, sequenceNumber, this.flags);
    }
}
