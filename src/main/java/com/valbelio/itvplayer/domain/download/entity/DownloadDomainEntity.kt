/*
 * Snapshot pairing a production's download progress and state with its legacy offline item record.
 */
package com.valbelio.itvplayer.domain.download.entity

import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem

data class DownloadDomainEntity(
    val productionId: String,
    val downloadProgress: Float,
    val downloadState: DownloadState,
    val legacyOfflineProductionItem: OfflineProductionItem
)
