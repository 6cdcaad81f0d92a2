/*
 * Runnable that hands one controller's record from the session's ConnectedControllersManager to
 * manager.b. It does this under the lock manager.a, and only once the record has queued entries
 * and its f flag is still false.
 */
package unnamed;

import androidx.media3.session.ConnectedControllersManager;
import androidx.media3.session.MediaSession;

public final class ControllerCleanupTask implements Runnable {
    public final androidx.media3.session.p sessionImpl;
    public final MediaSession.ControllerInfo controllerInfo;

    public ControllerCleanupTask(androidx.media3.session.p sessionImpl, MediaSession.ControllerInfo controllerInfo) {
        this.sessionImpl = sessionImpl;
        this.controllerInfo = controllerInfo;
    }

    @Override
    public final void run() {
        androidx.media3.session.p sessionImpl = this.sessionImpl;
        MediaSession.ControllerInfo controllerInfo = this.controllerInfo;
        ConnectedControllersManager manager = sessionImpl.c;
        synchronized (manager.a) {
            ConnectedControllersManager.a_2 controllerRecord = (ConnectedControllersManager.a_2) manager.c.get(controllerInfo);
            if (controllerRecord != null) {
                // f is set before manager.b runs, so a later run of this task skips the record. A
                // missing record, an empty c or an already set f leaves everything unchanged.
                if (!controllerRecord.f && !controllerRecord.c.isEmpty()) {
                    controllerRecord.f = true;
                    manager.b(controllerRecord);
                }
            }
        }
    }
}
