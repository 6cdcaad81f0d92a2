package unnamed

import com.valbelio.itvplayer.app.tracking.TrackingServicesReviewerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the Firebase Analytics enabled flag of [reviewer] and passes each latest value
 * on to its Firebase availability update.
 */
class FirebaseAnalyticsObserver(
    val reviewer: TrackingServicesReviewerImpl,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = reviewer.firebaseAnalyticsObserver.observeFirebaseAnalyticsEnabled()
        // collectLatest cancels an update that is still running when a newer flag arrives, so only
        // the newest value is sure to be applied.
        flow.collectLatest { isEnabled ->
            reviewer.updateFirebaseAvailability(isEnabled)
        }
    }
}
