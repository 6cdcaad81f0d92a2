/*
 * Lists downloaded productions whose expiry is still ahead, regardless of their download state.
 */
package com.valbelio.itvplayer.core.domain.production

import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem

import javax.inject.Inject

class GetUnexpiredProductionUseCase @Inject constructor(
    private val offlineProductionRepository: OfflineProductionRepository,
    private val isProductionValidUseCase: IsProductionValidUseCase,
) {

    suspend operator fun invoke(): List<OfflineProductionItem> {
        return try {
            offlineProductionRepository
                .getAllProductions()
                .filter(isProductionValidUseCase::invoke)
        } catch (exception: Exception) {
            // An exception from the repository or the validity check yields an empty list.
            emptyList()
        }
    }
}
