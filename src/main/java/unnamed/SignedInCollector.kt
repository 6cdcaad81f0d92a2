package unnamed

import com.valbelio.itvplayer.core.domain.session.UserSessionImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects whether the user is signed in and sends the signed in impression event.
 */
class SignedInCollector(
    val userSession: UserSessionImpl,
) : FlowCollector<Boolean> {
    /**
     * Setting isRefreshing makes ProfileLoggedInCombiner return false, blocking further
     * impressions while it stays true.
     */
    override suspend fun emit(userSignedIn: Boolean) {
        // If the user has just signed in
        if (userSignedIn) {
            // Track the user signed in impression.
            userSession.sendSignedInImpressionEvent()

            // Prevent repeated impression events
            userSession.isRefreshing = true
        }
    }
}
