package com.valbelio.itvplayer.feature.episode.entity

import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.domain.download.entity.DownloadState as DomainDownloadState

/**
 * Download state data.
 *
 * [downloadState] the download state
 * [downloadProgress] downloading progress
 * [canDownload] true if user can download the production, false otherwise
 */
data class DownloadState(
    val downloadState: DomainDownloadState?,
    val downloadProgress: Float,
    val canDownload: Boolean,
    val legacyProduction: Production,
    val legacyOfflineProductionItem: OfflineProductionItem?,
)
