/*
 * Runnable that reports a future's result for one sequence number, with kind picking one of two
 * paths. Kind 0 unwraps a SessionResult, replaces cancellation with SessionResult(1) and failure
 * with SessionResult(-1), and sends it as a Bundle through the controller's z, skipping the send
 * when z is null. Any other kind reads a LibraryResult with j.y and, when it is not null, passes
 * it to t and, with the sequence number, to j.z.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;
import androidx.media3.session.IMediaSession;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ResultDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final ListenableFuture future;
    /**
     * Identifies which request this result answers; it is passed through unchanged.
     */
    public final int sequenceNumber;

    public ResultDispatcher(Object obj, ListenableFuture listenableFuture, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.future = listenableFuture;
        this.sequenceNumber = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        int sequenceNumber = this.sequenceNumber;
        Future future = this.future;
        Object obj = this.target;
        switch (i) {
            case 0:
                androidx.media3.session.e controller = (androidx.media3.session.e) obj;
                SessionResult sessionResult;
                try {
                    // future.get() blocks until the future finishes; a null result fails this
                    // assertion, which is not caught below and escapes run.
                    sessionResult = Assertions.checkNotNull((SessionResult) future.get(), "SessionResult must not be null");
                } catch (CancellationException e) {
                    Log.w("MCImplBase", "Session operation cancelled", e);
                    // Cancellation is logged and turned into a result, so the other side still
                    // receives a reply.
                    sessionResult = new SessionResult(1);
                } catch (ExecutionException | InterruptedException e2) {
                    Log.w("MCImplBase", "Session operation failed", e2);
                    // Failure or interruption is logged and answered with a SessionResult of -1.
                    sessionResult = new SessionResult(-1);
                }
                IMediaSession iMediaSession = controller.z;
                // With no session, the result is dropped without logging.
                if (iMediaSession != null) {
                    try {
                        iMediaSession.onControllerResult(controller.c, sequenceNumber, sessionResult.toBundle());
                        return;
                    } catch (RemoteException unused) {
                        Log.w("MCImplBase", "Error in sending");
                        return;
                    }
                } else {
                    return;
                }
            default:
                androidx.media3.session.j session = (androidx.media3.session.j) obj;
                LibraryResult libraryResult = (LibraryResult) androidx.media3.session.j.y(future);
                // A null result from j.y ends the run without calling t or j.z.
                if (libraryResult != null) {
                    session.t(libraryResult);
                    androidx.media3.session.j.z(sequenceNumber, libraryResult);
                    return;
                }
                return;
        }
    }
}
