/*
 * Callback that passes one fixed Bundle to each controller callback it is given, together with the
 * int it receives.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.session.MediaSession;

public final class BundleSessionCallback implements androidx.media3.session.l.d {
    public final Bundle extras;

    public BundleSessionCallback(Bundle bundle) {
        this.extras = bundle;
    }

    @Override // androidx.media3.session.l.d
    public final void b(MediaSession.b controllerCallback, int i) throws RemoteException {
        // The same extras instance goes out on every call; nothing here copies it.
        controllerCallback.b(i, this.extras);
    }
}
