/*
 * Returns the stored offline productions that IsProductionValidUseCase accepts, whatever their
 * download state.
 */
package com.valbelio.itvplayer.domain.production

import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import javax.inject.Inject

class GetUnexpiredProductionUseCase @Inject constructor(
    private val offlineProductionRepository: OfflineProductionRepository,
    private val isProductionValidUseCase: IsProductionValidUseCase
) {

    suspend operator fun invoke() = try {
        offlineProductionRepository.getAllProductions()
            .filter(isProductionValidUseCase::invoke)
    } catch (e: Exception) {
        // A failed download that is still in date appears both here and in
        // GetExpiredProductionUseCase's result.
        emptyList<OfflineProductionItem>()
    }
}
