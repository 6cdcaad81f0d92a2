/*
 * Records when watching of a downloaded production first starts. It stores the current time only
 * once and leaves an existing date unchanged.
 */
package com.valbelio.itvplayer.core.domain.production

import com.valbelio.itvplayer.core.domain.core.TimeProvider

import javax.inject.Inject

class UpdateStartWatchingDateUseCase @Inject constructor(
    private val productionRepository: OfflineProductionRepository,
    private val timeProvider: TimeProvider,
) {

    suspend operator fun invoke(productionId: String) {
        try {
            val production = productionRepository.getProductionById(productionId)
            // Only set the date when it is missing or still zero
            if (production.startWatchingDate?.equals(0L) != false) {
                val now = timeProvider.now()
                productionRepository.updateStartWatching(productionId, now)
            }
        } catch (exception: Exception) {
            // Errors, such as a failed lookup or update, are printed rather than rethrown.
            exception.printStackTrace()
        }
    }

}
