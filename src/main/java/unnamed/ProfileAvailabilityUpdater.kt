/*
 * Checks the AppsFlyer service and applies its availability, then does the same for Amplitude.
 * Each update is applied before the next check runs.
 */
package unnamed

import com.valbelio.itvplayer.app.tracking.TrackingServicesReviewerImpl
import com.valbelio.itvplayer.core.model.profiles.Profile

internal suspend inline fun TrackingServicesReviewerImpl.updateProfileAvailability(profile: Profile) {

    val appsFlyerEnabled = appsFlyerServiceChecker.isServiceEnabled()
    updateAppsFlyerAvailability(appsFlyerEnabled)

    val amplitudeEnabled = amplitudeServiceChecker.isServiceEnabled()
    updateAmplitudeAvailability(amplitudeEnabled)
}
