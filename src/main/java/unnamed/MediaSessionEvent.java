/*
 * Wraps one payload and uses it in two ways. As a session command, it sends the controller's video
 * surface to the session. As a listener event, it reports the state's max seek-to-previous
 * position.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.IMediaSession;

public final class MediaSessionEvent implements androidx.media3.session.e.c, ListenerSet.Event {
    public final Object payload;

    public MediaSessionEvent(Object obj) {
        this.payload = obj;
    }

    @Override // androidx.media3.session.e.c
    public void a(IMediaSession iMediaSession, int i) throws RemoteException {
        // On this path the payload must be an e.e_2. Its this$0 gives the controller whose c and v
        // are sent together with i.
        androidx.media3.session.e controller = ((androidx.media3.session.e.e_2) this.payload).this$0;
        iMediaSession.setVideoSurface(controller.c, i, controller.v);
    }

    /**
     * On this path the payload must be a SimpleBasePlayer.State; any other type throws
     * ClassCastException.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onMaxSeekToPreviousPositionChanged(((SimpleBasePlayer.State) this.payload).maxSeekToPreviousPositionMs);
    }
}
