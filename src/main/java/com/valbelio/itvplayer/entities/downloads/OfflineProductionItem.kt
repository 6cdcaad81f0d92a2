/*
 * Records one downloaded production, with its URLs, mutable license key, dates, state and
 * progress, for consumers of FeedResult and DownloadProgressItem.
 */
package com.valbelio.itvplayer.entities.downloads

import com.valbelio.itvplayer.entities.feed.DownloadProgressItem
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.OfflineProduction
import com.valbelio.itvplayer.entities.feed.Tier

data class OfflineProductionItem(
    override val productionId: String,
    val url: String,
    val licenseUrl: String,
    var licenseKey: String?,
    val offlineProduction: OfflineProduction,
    val downloadDate: Long,
    val drmExpiryDate: Long,
    val startWatchingDate: Long?,
    val downloadState: DownloadState,
    val downloadProgress: Int,
    val downloadSize: Long,
    val tier: Tier = Tier.Free
) : FeedResult, DownloadProgressItem {

    /**
     * The production ID doubles as the feed key.
     */
    override val key: String
        get() = productionId

    /**
     * Every item of this type reports as downloadable.
     */
    override val canDownload: Boolean
        get() = true

    /**
     * Long integer division truncates: 1,572,864 bytes gives 1.
     */
    val downloadSizeInMb
        get() = downloadSize / BYTES_IN_MB

    companion object {
        private const val BYTES_IN_MB = 1024 * 1024
    }
}
