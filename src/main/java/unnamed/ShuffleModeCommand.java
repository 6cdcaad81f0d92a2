/*
 * Deferred shuffle-mode request. When run with a connected IMediaSession and a sequence number, it
 * forwards the owner's field c, that number and the stored flag to setShuffleModeEnabled.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.session.IMediaSession;

public final class ShuffleModeCommand implements androidx.media3.session.e.c {
        public final androidx.media3.session.e owner;
        public final boolean shuffleModeEnabled;

        public ShuffleModeCommand(androidx.media3.session.e owner, boolean shuffleModeEnabled) {
            this.owner = owner;
            this.shuffleModeEnabled = shuffleModeEnabled;
        }

        @Override // androidx.media3.session.e.c
        public final void a(IMediaSession iSession, int i) throws RemoteException {
            iSession.setShuffleModeEnabled(this.owner.c, i, this.shuffleModeEnabled);
        }
}
