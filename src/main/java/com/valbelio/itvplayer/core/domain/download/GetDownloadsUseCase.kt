/*
 * Turns the repository's stream of offline downloads into flows in two shapes. getAllDownloads
 * keeps only the items that pass the validity use case. invoke maps every item, unfiltered, into a
 * domain entity. Both read the same repository flow and keep no state between calls.
 */
package com.valbelio.itvplayer.core.domain.download

import com.valbelio.itvplayer.core.domain.UseCaseFlow
import com.valbelio.itvplayer.core.domain.download.entity.DownloadDomainEntity
import com.valbelio.itvplayer.core.domain.download.entity.DownloadState
import com.valbelio.itvplayer.core.domain.production.IsProductionValidUseCase
import com.valbelio.itvplayer.core.domain.production.OfflineProductionRepository
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class GetDownloadsUseCase @Inject constructor(
    private val productionRepository: OfflineProductionRepository,
    private val isProductionValid: IsProductionValidUseCase
) : UseCaseFlow<String, List<DownloadDomainEntity>> {
    suspend fun getAllDownloads(): Flow<List<OfflineProductionItem>> {
        // The catch covers only calling getDownloads(); errors thrown later while the flow is
        // collected reach the collector, while a failed call yields one empty list.
        return try {
            // The filter runs on each emission, so every new list is checked again with
            // isProductionValid.
            productionRepository.getDownloads().map { offlineProductions ->
                val filteredList = offlineProductions.filter { isProductionValid(it) }
                filteredList
            }
        } catch (e: Exception) {
            flowOf(emptyList())
        }
    }

    override suspend fun invoke(params: String?): Flow<List<DownloadDomainEntity>> {
        // Progress is divided by 100, so 45 becomes 0.45f. The state's int value is used as an
        // index into DownloadState.entries, so it must match the enum's declaration order.
        return productionRepository.getDownloads().map { result ->
            result.map { model ->
                DownloadDomainEntity(
                    productionId = model.productionId,
                    downloadProgress = model.downloadProgress / 100f,
                    downloadState = DownloadState.entries[model.downloadState.value],
                    legacyOfflineProductionItem = model
                )
            }
        }
    }
}
