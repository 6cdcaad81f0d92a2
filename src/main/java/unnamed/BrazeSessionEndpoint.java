/*
 * Adapts one stored object to two callbacks: a Media3 session command that calls prepare on the
 * remote session with the controller's c and the given int, and a Braze endpoint provider that
 * passes the URI and the object, as a String, to Braze.Companion.A.
 */
package unnamed;

import android.net.Uri;
import android.os.RemoteException;

import androidx.media3.session.IMediaSession;

import com.braze.Braze;
import com.braze.IBrazeEndpointProvider;

public final class BrazeSessionEndpoint implements IBrazeEndpointProvider, androidx.media3.session.e.c {
    /**
     * Must be a controller for a, or a String for getApiEndpoint; calling the other callback
     * throws ClassCastException at the cast.
     */
    public final Object value;

    public BrazeSessionEndpoint(Object obj) {
        this.value = obj;
    }

    @Override // androidx.media3.session.e.c
    public void a(IMediaSession iMediaSession, int i) throws RemoteException {
        androidx.media3.session.e controller = (androidx.media3.session.e) this.value;
        iMediaSession.prepare(controller.c, i);
    }

    @Override // com.braze.IBrazeEndpointProvider
    public Uri getApiEndpoint(Uri uri) {
        Braze.Companion companion = Braze.Companion;
        return companion.A(uri, (String) this.value);
    }
}
