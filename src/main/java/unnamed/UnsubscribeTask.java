/*
 * Runnable that forwards an unsubscribe request for a parent ID to the session callback. It does
 * so only after host.l.i approves the controller for command code 50002, and then attaches a
 * SessionResultTask to the returned future.
 */
package unnamed;

import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.MoreExecutors;

public final class UnsubscribeTask implements Runnable {
    public final androidx.media3.session.h host;
    public final MediaSession.ControllerInfo controllerInfo;
    public final String parentId;

    public UnsubscribeTask(androidx.media3.session.h host, MediaSession.ControllerInfo controllerInfo, String str) {
        this.host = host;
        this.controllerInfo = controllerInfo;
        this.parentId = str;
    }

    @Override
    public final void run() {
        androidx.media3.session.j session = this.host.n;
        MediaSession.ControllerInfo controllerInfo = this.controllerInfo;
        String str = this.parentId;
        // When the check fails, nothing is sent and no result listener is attached.
        if (this.host.l.i(controllerInfo, 50002)) {
            // Because of the direct executor, SessionResultTask runs on whichever thread completes
            // the future returned by onUnsubscribe.
            session.A.onUnsubscribe(session.z, controllerInfo, str).addListener(new SessionResultTask(session, controllerInfo, 0, str), MoreExecutors.directExecutor());
        }
    }
}
