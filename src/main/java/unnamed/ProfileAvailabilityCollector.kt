package unnamed

import com.valbelio.itvplayer.app.tracking.TrackingServicesReviewerImpl
import kotlinx.coroutines.flow.collectLatest

/**
 * Re-checks the availability of the tracking services each time the current profile changes.
 */
internal suspend inline fun TrackingServicesReviewerImpl.collectProfileAvailability() {
    // collectLatest cancels an unfinished update when a newer profile arrives, so only the latest
    // completes.
    currentProfileObserver.currentProfile.collectLatest { profile ->
        updateProfileAvailability(profile)
    }
}
