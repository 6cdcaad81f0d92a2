/*
 * Bridges a legacy media browser custom action to a Media3 session command. The action string
 * becomes a SessionCommand, a boolean from the session stub picks the branch, and the reply
 * reaches the caller through the MediaBrowserServiceCompat result.
 */
package unnamed;

import android.os.Bundle;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

// Runs a custom command for the controller if it is allowed, otherwise reports an error
public final class ControllerCustomCommandRunnable implements Runnable {
    public final androidx.media3.session.h sessionStub;
    public final String customAction;
    public final MediaSession.ControllerInfo controllerInfo;
    public final MediaBrowserServiceCompat.Result result;
    public final Bundle extras;

    public ControllerCustomCommandRunnable(final Bundle extras, final MediaBrowserServiceCompat.Result result,
                                    final androidx.media3.session.h sessionStub, final MediaSession.ControllerInfo controllerInfo, final String customAction) {
        super();
        this.sessionStub     = sessionStub;
        this.customAction    = customAction;
        this.controllerInfo  = controllerInfo;
        this.result          = result;
        this.extras          = extras;
    }

    @Override
    public void run() {
        // The command carries empty extras, and the caller's extras travel separately to the
        // handler call below.
        final SessionCommand command = new SessionCommand(this.customAction, Bundle.EMPTY);
        final boolean allowed = this.sessionStub.l.j(this.controllerInfo, command);
        final MediaBrowserServiceCompat.Result result = this.result;
        if (allowed) {
            final ListenableFuture<SessionResult> future
                    = this.sessionStub.n.j(this.controllerInfo, command, this.extras);
            // DispatchRunnable4 with selector 1 is handed the future and the result. With
            // directExecutor it runs on the thread that completes the future, or at once if the
            // future is already done.
            future.addListener(
                    new DispatchRunnable4(1, future, result),
                    MoreExecutors.directExecutor());
        } else {
            // Null extras give the caller an error with no details attached.
            result.sendError(null);
        }
    }
}
