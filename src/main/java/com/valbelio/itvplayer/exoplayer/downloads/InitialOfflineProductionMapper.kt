package com.valbelio.itvplayer.exoplayer.downloads

import com.valbelio.itvplayer.core.model.downloads.DownloadPreparationRequest
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem

/**
 * Maps a first-time [DownloadPreparationRequest] to the [OfflineProductionItem] that is stored.
 */
interface InitialOfflineProductionMapper {
    fun toOfflineProduction(downloadPreparationRequest: DownloadPreparationRequest): OfflineProductionItem
}
