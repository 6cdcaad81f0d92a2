package unnamed

import com.valbelio.itvplayer.core.domain.session.UserSessionImpl
import com.valbelio.itvplayer.core.model.profiles.Profile
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * Watches for a user signing in and triggers a signed in impression event
 */
suspend fun UserSessionImpl.signedInImpression(
    currentProfile: StateFlow<Profile?>,
    signingOut: StateFlow<Boolean>,
) {
    val profileSignedInFlow = ProfileLoggedInCombiner(this)
    // Re-evaluated whenever either flow emits; every true result reaches the collector, which
    // sends an impression.
    currentProfile.combine(signingOut, profileSignedInFlow::invoke)
        .collect(SignedInCollector(this))
}
