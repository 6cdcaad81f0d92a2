/*
 * Forwards each amplitude-enabled flag from the app config observer to the tracking handler's
 * availability update.
 */
package unnamed

import com.valbelio.itvplayer.app.tracking.TrackingServicesReviewerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AmplitudeEnabledCollector(val handler: TrackingServicesReviewerImpl) {

    /**
     * Suspends for as long as the flow runs; collectLatest cancels an unfinished update when a
     * newer flag arrives.
     */
    suspend fun invoke(coroutineScope: CoroutineScope) {
        handler.appConfigFlagObserver.observeAmplitudeEnabled()
            .collectLatest { enabled ->
                handler.updateAmplitudeAvailability(enabled)
            }
    }
}
