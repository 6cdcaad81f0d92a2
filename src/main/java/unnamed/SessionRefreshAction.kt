/*
 * Refreshes a user session: it triggers the session updater, then starts a new job in the app
 * scope to reload the given user's profiles.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.session.UserSessionImpl
import com.valbelio.itvplayer.core.model.user.User
import kotlinx.coroutines.launch

class SessionRefreshAction(
    private val session: UserSessionImpl,
    private val user: User,
) : () -> Unit {
    override fun invoke() {
        session.sessionUpdater.update()
        // Cancelling the previous job first means a newer refresh replaces the earlier profile
        // load instead of running alongside it.
        session.profileJob?.cancel()
        session.profileJob = session.appScope.launch {
            session.updateProfiles(user)
        }
    }
}
