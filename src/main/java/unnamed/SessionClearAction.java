/*
 * Action that reports false to a Single through its emitter and then clears the stored user with
 * saveUser(null), so subscribers are signalled before the session is cleared.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.session.UserSessionImpl;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Action;

public final class SessionClearAction implements Action {
   public final SingleEmitter emitter;
   public final UserSessionImpl session;

   public SessionClearAction(UserSessionImpl session, SingleEmitter emitter) {
      this.emitter = emitter;
      this.session = session;
   }

   @Override
   public final void run() {
      Boolean bool = Boolean.FALSE;
      this.emitter.onSuccess(bool);
      this.session.saveUser(null);
   }
}
