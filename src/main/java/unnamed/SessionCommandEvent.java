/*
 * Plays one of two roles depending on its source. As a session command, it asks a media session to
 * lower the device volume for a controller. As a listener event, it reports a player's playback
 * state to a Player.Listener. Each method casts source to the type it needs, so a source suits
 * only one of the two methods.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.IMediaSession;

public final class SessionCommandEvent implements ListenerSet.Event, androidx.media3.session.e.c {
    public final Object source;

    public SessionCommandEvent(Object source) {
        this.source = source;
    }

    @Override
    public void a(IMediaSession session, int sequenceNumber) throws RemoteException {
        androidx.media3.session.e controller = (androidx.media3.session.e) this.source;
        session.decreaseDeviceVolume(controller.c, sequenceNumber);
    }

    @Override
    public void invoke(Object listener) {
        PlayerStateInfo state = (PlayerStateInfo) this.source;
        ((Player.Listener) listener).onPlaybackStateChanged(state.playbackState);
    }
}
