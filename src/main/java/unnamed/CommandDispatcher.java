/*
 * Holds a session command and its extras; when b is called with a target object and an int, it
 * passes that int together with both stored values to the target's d method.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;

public final class CommandDispatcher implements androidx.media3.session.l.d {
    public final SessionCommand command;
    public final Bundle extras;

    public CommandDispatcher(SessionCommand sessionCommand, Bundle bundle) {
        this.command = sessionCommand;
        this.extras = bundle;
    }

    @Override
    public final void b(MediaSession.b bVar, int i) throws RemoteException {
        bVar.d(i, this.command, this.extras);
    }
}
