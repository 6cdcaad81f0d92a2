/*
 * Records when playback of an offline production first begins, which switches
 * IsProductionValidUseCase to its capped two-day window.
 */
package com.valbelio.itvplayer.domain.production

import com.valbelio.itvplayer.domain.core.TimeProvider
import javax.inject.Inject

class UpdateStartWatchingDateUseCase @Inject constructor(
    private val productionRepository: OfflineProductionRepository,
    private val timeProvider: TimeProvider
) {

    suspend operator fun invoke(productionId: String) {
        try {
            val production = productionRepository.getProductionById(productionId)
            // Keeping the first nonzero start time stops later views from pushing the deadline
            // forward.
            if (production.startWatchingDate != null && production.startWatchingDate != 0L) {
                return
            }
            val now: Long = timeProvider.now()

            productionRepository.updateStartWatching(
                productionId = productionId,
                currentTime = now
            )
        } catch (e: Exception) {
            // Failures are printed and swallowed, so callers never see them and the date may stay
            // unset.
            e.printStackTrace()
        }
    }
}
