/*
 * Decides whether an offline production is still playable by comparing TimeProvider's current time
 * with a deadline derived from its DRM expiry and duration.
 */
package com.valbelio.itvplayer.domain.production

import com.valbelio.itvplayer.domain.core.TimeProvider
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import javax.inject.Inject

class IsProductionValidUseCase @Inject constructor(
    private val timeProvider: TimeProvider
) {

    operator fun invoke(offlineProduction: OfflineProductionItem): Boolean {
        val expiresAtMillis = offlineProduction.drmExpiryDate
        val durationMillis = offlineProduction.offlineProduction.duration
        val now: Long = timeProvider.now()

        // A null or zero start date both mean playback has not begun; e.g. expiry 10,000 and
        // duration 3,000 make the item valid only while now is before 7,000.
        return if (offlineProduction.startWatchingDate == null || offlineProduction.startWatchingDate == 0L) {
            now < expiresAtMillis - durationMillis
        } else {
            val watchingExpirationDate =
                offlineProduction.startWatchingDate!! + TWO_DAYS_IN_MILLIS

            val expirationDate =
                if (watchingExpirationDate + durationMillis > expiresAtMillis) {
                    expiresAtMillis - durationMillis
                } else {
                    watchingExpirationDate
                }

            // Strict comparison: at exactly the deadline the item counts as expired.
            expirationDate > now
        }
    }

    private companion object {
        @Deprecated("API no longer provides this info")
        private const val TWO_DAYS_IN_MILLIS = 48 * 60 * 60 * 1000L
    }
}
