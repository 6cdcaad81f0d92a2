/*
 * Runs a task while a controller is recorded on the session object. run() stores controllerInfo in
 * sessionImpl.t, runs the task, then sets t back to null.
 */
package unnamed;

import androidx.media3.session.MediaSession;
import androidx.media3.session.l;

public final class ControllerInfoRunnable implements Runnable {
    public final l sessionImpl;
    public final MediaSession.ControllerInfo controllerInfo;
    public final Runnable task;

    public ControllerInfoRunnable(l sessionImpl, MediaSession.ControllerInfo controllerInfo, Runnable task) {
        this.sessionImpl = sessionImpl;
        this.controllerInfo = controllerInfo;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        l sessionImpl = this.sessionImpl;
        MediaSession.ControllerInfo controllerInfo = this.controllerInfo;
        Runnable runnable = this.task;
        sessionImpl.t = controllerInfo;
        runnable.run();
        // The reset runs only if the task returns normally. If task.run() throws, t still holds
        // this controller.
        sessionImpl.t = null;
    }
}
