/*
 * Runnable that finishes connecting a media controller to a session once the controller future has
 * resolved. If the future fails, it removes the session instead.
 */
package unnamed;

import androidx.media3.session.MediaController;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ControllerConnectionTask implements Runnable {
    public final androidx.media3.session.k connector;
    public final ListenableFuture controllerFuture;
    public final androidx.media3.session.k.c listener;
    public final MediaSession session;

    public ControllerConnectionTask(androidx.media3.session.k connector, ListenableFuture controllerFuture, androidx.media3.session.k.c listener, MediaSession session) {
        this.connector = connector;
        this.controllerFuture = controllerFuture;
        this.listener = listener;
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // A zero timeout means the future must already be complete. Otherwise get throws
            // TimeoutException and the session is removed.
            MediaController controller = (MediaController) this.controllerFuture.get(0L, TimeUnit.MILLISECONDS);
            MediaController current = this.connector.a(this.session);
            // 1 == Player.STATE_IDLE
            boolean isActive = current != null && !current.getCurrentTimeline().isEmpty() && current.getPlaybackState() != 1;
            // Runs only when the connector already has a controller for this session with a
            // non-empty timeline and a non-idle state. In that case the listener's a.d is called
            // with its b value and false.
            if (isActive) {
                this.listener.a.d(this.listener.b, false);
            }
            // The listener is added after that check, so it does not observe the state that was
            // just examined.
            controller.addListener(this.listener);
        } catch (CancellationException | ExecutionException | InterruptedException | TimeoutException e) {
            // Any failure or cancellation of the future removes the session through the
            // connector's a field, and the listener is never added.
            this.connector.a.removeSession(this.session);
        }
    }
}
