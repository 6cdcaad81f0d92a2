/*
 * Refreshes the session's subscription first. It then syncs profiles from the API into the
 * database for a non-null user, or clears stored profiles when user is null.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.session.UserSessionImpl
import com.valbelio.itvplayer.core.model.user.User

class UpdateProfilesContinuation(
    private val session: UserSessionImpl,
    private val user: User?
) {
    suspend operator fun invoke() {
        try {
            session.updateSubscription()
            if (user != null) {
                session.profilesRepository.syncApiToDatabase()
            } else {
                session.profilesRepository.clearProfiles()
            }
        } catch (e: Exception) {
            DebugLog.e("UserSessionImpl", "updateProfiles error ==> $e")
        }
    }
}
