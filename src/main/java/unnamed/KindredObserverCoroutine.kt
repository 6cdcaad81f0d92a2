/*
 * Passes each Kindred-enabled flag value to updateKindredAvailability. With collectLatest, a newer
 * value cancels an unfinished update.
 */
package unnamed

import com.valbelio.itvplayer.app.tracking.TrackingServicesReviewerImpl
import kotlinx.coroutines.flow.collectLatest

suspend fun TrackingServicesReviewerImpl.observeKindredAvailability() {
    appConfigFlagObserver.observeKindredEnabled().collectLatest {
        updateKindredAvailability(it)
    }
}
