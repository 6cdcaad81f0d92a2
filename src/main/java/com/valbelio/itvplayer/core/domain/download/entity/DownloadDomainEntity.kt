/*
 * Pairs a production's download progress and state with its legacy offline item for domain use.
 */
package com.valbelio.itvplayer.core.domain.download.entity

import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem

data class DownloadDomainEntity(
    val productionId: String,
    val downloadProgress: Float,
    val downloadState: DownloadState,
    val legacyOfflineProductionItem: OfflineProductionItem,
)
