/*
 * Serves two unrelated callbacks over one captured target. As a future resolver it reads a
 * TrustedServiceConnectionHolder's state and then completes, queues or fails the completer. As a
 * media session callback it forwards the target as a Rating to onSetRating. Only the method that
 * matches the target's real type runs without a ClassCastException.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Assertions;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.ListenableFuture;

public final class ConnectionHolderResolver implements CallbackToFutureAdapter.Resolver, androidx.media3.session.p.e {
    public final Object target;

    public ConnectionHolderResolver(Object obj) {
        this.target = obj;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        TrustedServiceConnectionHolder holder = (TrustedServiceConnectionHolder) this.target;
        // State 0 parks the completer in pendingCompleters. State 1 completes it with the service,
        // or fails it when no service is held. State 2 and any unknown state fail the future.
        // State 3 rethrows the stored failure from attachCompleter.
        int i = holder.state;
        if (i == 0) {
            holder.pendingCompleters.add(completer);
        } else if (i != 1) {
            if (i == 2) {
                ErrorLogger.logError("Service has been disconnected.");
                completer.setException(new IllegalStateException("Service has been disconnected."));
                return null;
            } else if (i == 3) {
                throw holder.failure;
            } else {
                ErrorLogger.logError("Connection state is invalid");
                completer.setException(new IllegalStateException("Connection state is invalid"));
                return null;
            }
        } else if (holder.service == null) {
            ErrorLogger.logError("ConnectionHolder state is incorrect.");
            completer.setException(new IllegalStateException("ConnectionHolder state is incorrect."));
            return null;
        } else {
            completer.set(holder.service);
        }
        // Reached only for state 0, or state 1 with a service; the returned string serves as the
        // future's debug label.
        return "ConnectionHolder, state = " + holder.state;
    }

    @Override // androidx.media3.session.p.e
    public ListenableFuture b(androidx.media3.session.l lVar, MediaSession.ControllerInfo controllerInfo, int i) {
        // checkNotNull throws if onSetRating on lVar.d returns null for lVar.j, the controller and
        // the rating.
        return (ListenableFuture) Assertions.checkNotNull(lVar.d.onSetRating(lVar.j, controllerInfo, (Rating) this.target), "Callback.onSetRating must return non-null future");
    }
}
