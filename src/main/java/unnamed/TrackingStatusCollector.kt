/*
 * Collects the user-status flow and runs the availability update for each status. collectLatest
 * cancels an unfinished update when a newer status arrives.
 */
package unnamed

import com.valbelio.itvplayer.app.tracking.TrackingServicesReviewerImpl
import kotlinx.coroutines.flow.collectLatest

class TrackingStatusCollector(
    private val reviewer: TrackingServicesReviewerImpl
) {

    suspend fun collect() = reviewer.userStatusUseCase.get()
        .collectLatest(TrackingAvailabilityUpdater(reviewer)::updateTracking)

}
