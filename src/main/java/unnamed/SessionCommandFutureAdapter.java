/*
 * Wraps a session command handler. If the session's h() check is true, it returns an already
 * completed future holding SessionResult code -100 and never calls the delegate. Otherwise it runs
 * the delegate and chains the delegate's future through a SessionResultFunction built from the
 * session, the controller and the result factory.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class SessionCommandFutureAdapter implements androidx.media3.session.p.e {
   public final androidx.media3.session.p.e delegate;
   public final androidx.media3.session.p.c resultFactory;
   public SessionCommandFutureAdapter(androidx.media3.session.p.e delegate, androidx.media3.session.p.c resultFactory) {
      this.delegate = delegate;
      this.resultFactory = resultFactory;
   }
   @Override
   public final ListenableFuture b(androidx.media3.session.l sessionImpl, MediaSession.ControllerInfo controllerInfo, int commandCode) {
      if (sessionImpl.h()) {
         return Futures.<SessionResult>immediateFuture(new SessionResult(-100));
      }
      ListenableFuture<SessionResult> future = this.delegate.b(sessionImpl, controllerInfo, commandCode);
      // The function runs only after the delegate's future completes, so the returned future
      // finishes after both steps.
      return Util.<SessionResult, SessionResult>transformFutureAsync(future, new SessionResultFunction(sessionImpl, controllerInfo, resultFactory));
   }
}
