/*
 * Implements e.c by calling setRepeatMode on the given session with the owner's field c, the int
 * passed to a and the captured repeat mode; RemoteException propagates.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.session.IMediaSession;

public final class RepeatModeCommand implements androidx.media3.session.e.c {
    public final androidx.media3.session.e owner;
    public final int repeatMode;

    public RepeatModeCommand(androidx.media3.session.e owner, int repeatMode) {
        this.owner = owner;
        this.repeatMode = repeatMode;
    }

    @Override
    public final void a(IMediaSession iMediaSession, int i) throws RemoteException {
        iMediaSession.setRepeatMode(this.owner.c, i, this.repeatMode);
    }
}
