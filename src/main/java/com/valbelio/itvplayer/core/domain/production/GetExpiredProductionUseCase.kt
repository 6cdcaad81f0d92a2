/*
 * Lists downloaded productions that are either expired or failed, the opposite selection to the
 * unexpired list.
 */
package com.valbelio.itvplayer.core.domain.production

import com.valbelio.itvplayer.core.model.downloads.DownloadState
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem

import javax.inject.Inject

class GetExpiredProductionUseCase @Inject constructor(
    private val offlineProductionRepository: OfflineProductionRepository,
    private val isProductionValidUseCase: IsProductionValidUseCase,
) {

    suspend operator fun invoke(): List<OfflineProductionItem> {
        return try {
            // An item is dropped only when it is both valid and not failed, so a failed download
            // is returned even before it expires.
            offlineProductionRepository
                .getAllProductions()
                .filterNot { isProductionValidUseCase(it) && it.downloadState != DownloadState.STATE_FAILED }
        } catch (exception: Exception) {
            // Any exception yields an empty list instead of propagating.
            emptyList()
        }
    }
}
