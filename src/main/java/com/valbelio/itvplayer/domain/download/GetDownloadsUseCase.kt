/*
 * Turns the repository's stream of download requests into a stream of download domain entities,
 * converting each emitted list item by item so that every new repository emission produces a fresh
 * list for collectors.
 */
package com.valbelio.itvplayer.domain.download

import com.valbelio.itvplayer.domain.UseCaseFlow
import com.valbelio.itvplayer.domain.download.entity.DownloadDomainEntity
import com.valbelio.itvplayer.domain.download.entity.DownloadState
import com.valbelio.itvplayer.domain.production.OfflineProductionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Class that is responsible for getting the list of downloads.
 */
class GetDownloadsUseCase @Inject constructor(
    private val productionRepository: OfflineProductionRepository
) : UseCaseFlow<String, List<DownloadDomainEntity?>> {

    override suspend operator fun invoke(params: String): Flow<List<DownloadDomainEntity?>> {
        return productionRepository.getDownloads()
            .map { downloadRequests ->
                downloadRequests.map {
                    // Progress is scaled from a percentage to a fraction, so 45 becomes 0.45, and
                    // the state is picked by position in DownloadState.values(), so a state value
                    // outside that range throws while mapping.
                    DownloadDomainEntity(
                        it.productionId,
                        it.downloadProgress.toFloat() / 100,
                        DownloadState.values()[it.downloadState.value],
                        it
                    )
                }
            }
    }

}
