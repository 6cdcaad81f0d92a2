/*
 * A session callback that ignores the controller it is given, converts the stored repeat mode
 * through q.v and applies it with setRepeatMode on the object reached through session.f.p.
 */
package unnamed;

import androidx.media3.session.MediaSession;
import androidx.media3.session.m;
import androidx.media3.session.q;

public final class RepeatModeUpdate implements m.g {
    public final m session;
    public final int repeatMode;

    public RepeatModeUpdate(m session, int repeatMode) {
        this.session = session;
        this.repeatMode = repeatMode;
    }

    @Override // androidx.media3.session.m.g
    public final void b(MediaSession.ControllerInfo controllerInfo) {
        session.f.p.setRepeatMode(q.v(this.repeatMode));
    }
}
