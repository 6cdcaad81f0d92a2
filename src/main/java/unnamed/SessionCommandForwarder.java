/*
 * Captures a session command and its arguments so that, for each controller it is later called
 * with, the command is forwarded to the session's f target with that controller's info.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;

public final class SessionCommandForwarder implements androidx.media3.session.m.g {
    public final SessionCommand command;
    public final Bundle args;
    public final androidx.media3.session.m session;

    public SessionCommandForwarder(androidx.media3.session.m session, SessionCommand sessionCommand, Bundle bundle) {
        this.session = session;
        this.command = sessionCommand;
        this.args = bundle;
    }

    @Override
    public final void b(MediaSession.ControllerInfo controllerInfo) {
        androidx.media3.session.l target = this.session.f;
        SessionCommand sessionCommand = this.command;
        Bundle bundle = this.args;
        // A null argument bundle is replaced by Bundle.EMPTY, so the receiver always gets a
        // non-null bundle.
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        target.j(controllerInfo, sessionCommand, bundle);
    }
}
