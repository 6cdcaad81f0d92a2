package com.valbelio.itvplayer.domain.download

import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import kotlinx.coroutines.flow.Flow

/**
 * This repository gives the domain layer access to the downloads from the data layer
 */
interface DownloadsRepository {
    /**
     * Callers must collect the returned Flow to receive any list of downloads.
     */
    suspend fun getDownloads(): Flow<List<OfflineProductionItem>>
}
