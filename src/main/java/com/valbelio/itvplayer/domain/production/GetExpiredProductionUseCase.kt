/*
 * Returns the stored offline productions that IsProductionValidUseCase rejects, plus any whose
 * download failed.
 */
package com.valbelio.itvplayer.domain.production

import com.valbelio.itvplayer.entities.downloads.DownloadState
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import javax.inject.Inject

class GetExpiredProductionUseCase @Inject constructor(
    private val offlineProductionRepository: OfflineProductionRepository,
    private val isProductionValidUseCase: IsProductionValidUseCase
) {

    suspend operator fun invoke() = try {
        offlineProductionRepository.getAllProductions()
            .filter { !isProductionValidUseCase(it) || it.downloadState == DownloadState.STATE_FAILED }
    } catch (e: Exception) {
        // Any exception, whether from loading or from a validity check, gives an empty list rather
        // than a partial one.
        emptyList<OfflineProductionItem>()
    }
}
