/*
 * On each call, asks each of the reviewer's two service checkers whether its service is enabled,
 * and passes the answer to the matching update, in the order shown.
 */
package unnamed

import com.valbelio.itvplayer.app.tracking.TrackingServicesReviewerImpl
import com.valbelio.itvplayer.core.model.user.User

class TrackingAvailabilityUpdater(
    private val reviewer: TrackingServicesReviewerImpl
) {

    suspend fun updateTracking(status: User.Status?) {
        reviewer.updateAppsFlyerAvailability(reviewer.appsFlyerServiceChecker.isServiceEnabled())
        reviewer.updateAmplitudeAvailability(reviewer.amplitudeServiceChecker.isServiceEnabled())
    }

}
