package com.valbelio.itvplayer.core.model.downloads

import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Variant

/**
 * What is needed to prepare one production's download: its manifest URL, its DRM licence, the
 * production, the chosen variant and the production's duration.
 */
data class DownloadPreparationRequest(
    val contentUrl: String,
    val drmLicense: DrmLicense,
    val production: Production,
    val variant: Variant?,
    val productionDuration: Long?,
) {
    val duration: Long
        get() = productionDuration ?: production.duration
}
