/*
 * Runs a player command from a legacy session controller only after a chain of checks, otherwise
 * dropping it. It returns early when sessionImpl.h() is true, when the stub is not yet active
 * (logging the command and pid), when no controller matches the remote user, when stub.e.h rejects
 * the controller and command, or when the session callback returns non-zero. Otherwise it runs the
 * task with the controller recorded in sessionImpl.t.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media.MediaSessionManager;
import androidx.media3.common.util.Log;
import androidx.media3.session.MediaSession;

public final class MediaSessionCommandRunnable implements Runnable {
    public final androidx.media3.session.m stub;
    public final int command;
    public final MediaSessionManager.RemoteUserInfo remoteUserInfo;
    public final androidx.media3.session.m.g task;

    public MediaSessionCommandRunnable(androidx.media3.session.m stub, int command, MediaSessionManager.RemoteUserInfo remoteUserInfo, androidx.media3.session.m.g task) {
        this.stub = stub;
        this.command = command;
        this.remoteUserInfo = remoteUserInfo;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.media3.session.m.g task = this.task;
        androidx.media3.session.m stub = this.stub;
        androidx.media3.session.l sessionImpl = stub.f;
        if (sessionImpl.h()) {
            return;
        }
        if (!stub.k.isActive()) {
            Log.w("MediaSessionLegacyStub", StringBuilders.withInt(this.command, "Ignore incoming player command before initialization. command=", ", pid=").append(this.remoteUserInfo.getPid()).toString());
            return;
        }
        MediaSession.ControllerInfo controller = stub.f(this.remoteUserInfo);
        if (controller == null) {
            return;
        }
        if (!stub.e.h(controller, this.command)) {
            return;
        }
        // A non-zero result from onPlayerCommandRequest stops the command before the task runs.
        if (sessionImpl.d.onPlayerCommandRequest(sessionImpl.j, controller, this.command) != 0) {
            return;
        }
        // The controller is held in t while the task runs and reset to null afterwards, also after
        // a caught RemoteException; an unchecked exception from the task skips the reset.
        sessionImpl.t = controller;
        try {
            task.b(controller);
        } catch (RemoteException e) {
            Log.w("MediaSessionLegacyStub", "Exception in " + controller, e);
        }
        sessionImpl.t = null;
    }
}
