/*
 * Turns the finished future of a media session operation into a SessionResult. It then hands that
 * result to androidx.media3.session.p.g, together with the controller and request id fixed at
 * construction. A successful future must hold a non-null result. Cancellation becomes result code
 * 1, and other failures become either not-supported or unknown errors.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Log;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ControllerResultCallback implements Consumer {
    public final MediaSession.ControllerInfo controllerInfo;
    public final int requestId;

    public ControllerResultCallback(MediaSession.ControllerInfo controllerInfo, int i) {
        this.controllerInfo = controllerInfo;
        this.requestId = i;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        SessionResult sessionResult;
        // get() blocks until the future completes, so accept should only be called once the future
        // has finished or when blocking is acceptable.
        Future future = (ListenableFuture) obj;
        try {
            sessionResult = (SessionResult) Assertions.checkNotNull((SessionResult) future.get(), "SessionResult must not be null");
        } catch (CancellationException e) {
            Log.w("MediaSessionStub", "Session operation cancelled", e);
            // Cancellation is logged as a warning and reported with the literal code 1 rather than
            // with one of the error constants.
            sessionResult = new SessionResult(1);
        } catch (ExecutionException | InterruptedException e2) {
            Log.w("MediaSessionStub", "Session operation failed", e2);
            // Only an UnsupportedOperationException cause maps to RESULT_ERROR_NOT_SUPPORTED. For
            // example, an IOException cause, or an InterruptedException whose cause is null, gives
            // RESULT_ERROR_UNKNOWN.
            sessionResult = new SessionResult(e2.getCause() instanceof UnsupportedOperationException ? SessionResult.RESULT_ERROR_NOT_SUPPORTED : SessionResult.RESULT_ERROR_UNKNOWN);
        }
        // Reached after success, cancellation, execution failure or interruption. A null result
        // makes checkNotNull throw first, so this call is skipped.
        androidx.media3.session.p.g(this.controllerInfo, this.requestId, sessionResult);
    }
}
