package unnamed

import com.valbelio.itvplayer.core.domain.session.UserSessionImpl
import com.valbelio.itvplayer.core.model.profiles.Profile

/**
 * Combines a profile and signing out status to indicate a user is logged in.
 */
class ProfileLoggedInCombiner(
    val userSession: UserSessionImpl,
) : (Profile?, Boolean) -> Boolean {
    /**
     * Check that we are not refreshing, not signing out, the user is logged in and has a profile.
     */
    override fun invoke(profile: Profile?, signingOut: Boolean): Boolean {
        // isRefreshing and isLoggedIn are read when a flow emits, so a change to them alone
        // triggers nothing.
        return !userSession.isRefreshing && !signingOut && userSession.isLoggedIn() && profile != null
    }
}
