/*
 * Carries what the download button reads: a nullable domain state shown like FAILED when null,
 * ring progress, the canDownload flag and legacy production records.
 */
package com.valbelio.itvplayer.core.ui.download.entity

import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.feed.Production

data class DownloadState(
    val downloadState: com.valbelio.itvplayer.core.domain.download.entity.DownloadState?,
    val downloadProgress: Float,
    val canDownload: Boolean,
    val legacyProduction: Production,
    val legacyOfflineProductionItem: OfflineProductionItem?
)
