/*
 * Rx Action that, each time it runs, passes null to saveUser on the session captured at
 * construction.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.session.UserSessionImpl;

import io.reactivex.functions.Action;

public final class SessionCompletionAction implements Action {
    public final UserSessionImpl session;

    public SessionCompletionAction(UserSessionImpl session) {
        this.session = session;
    }

    @Override
    public final void run() {
        this.session.saveUser(null);
    }
}
