/*
 * Builds OfflineProductionItem test values, download records that wrap an OfflineProduction,
 * through chained with-methods that each set one field and return the builder. build() copies the
 * fields into a new item, and the user tier is always Free. There is no default OfflineProduction,
 * so withOfflineProduction must be called before build().
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.downloads.DownloadState
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import com.valbelio.itvplayer.entities.feed.OfflineProduction
import com.valbelio.itvplayer.entities.feed.Tier

class OfflineProductionItemBuilder : FeedResultBuilder<OfflineProductionItem> {

    var contentOwner: String? = null
    var partnership: String? = null
    private var productionId: String = DEFAULT_PRODUCTION_ID
    private var url: String = DEFAULT_URL
    /**
     * Nullable: withStartWatchingDate(null) passes null through to the built item, while the
     * default is 0.
     */
    private var startWatchingDate: Long? = 0L
    private var licenseUrl: String = DEFAULT_LICENSE_URL
    /**
     * No with-method changes licenseKey or downloadSize, so every built item has an empty
     * licenseKey and a downloadSize of 0.
     */
    private var licenseKey: String = ""
    private var offlineProduction: OfflineProduction? = null
    private var downloadDate: Long = DEFAULT_DOWNLOAD_DATE
    private var drmExpiryDate: Long = 0L
    /**
     * The defaults describe a finished download with state STATE_COMPLETED, although progress
     * stays at 0 unless withDownloadProgress changes it.
     */
    private var downloadState: DownloadState = DownloadState.STATE_COMPLETED
    private var downloadProgress: Int = 0
    private var downloadSize: Long = 0L

    fun withDownloadDate(downloadDate: Long) = apply { this.downloadDate = downloadDate }
    fun withDownloadProgress(progress: Int) = apply { this.downloadProgress = progress }
    fun withDownloadState(downloadState: DownloadState) = apply { this.downloadState = downloadState }
    fun withDrmExpiryDate(expiryDate: Long) = apply { this.drmExpiryDate = expiryDate }
    fun withLicenseUrl(licenseUrl: String) = apply { this.licenseUrl = licenseUrl }
    fun withOfflineProduction(offlineProduction: OfflineProduction) = apply { this.offlineProduction = offlineProduction }
    fun withProductionId(productionId: String) = apply { this.productionId = productionId }
    fun withStartWatchingDate(startWatching: Long?) = apply { this.startWatchingDate = startWatching }
    fun withUrl(url: String) = apply { this.url = url }

    /**
     * The offlineProduction!! unwrap throws NullPointerException when withOfflineProduction was
     * never called on this builder.
     */
    override fun build(): OfflineProductionItem =
        OfflineProductionItem(
            productionId = productionId,
            url = url,
            licenseUrl = licenseUrl,
            licenseKey = licenseKey,
            offlineProduction = offlineProduction!!,
            downloadDate = downloadDate,
            drmExpiryDate = drmExpiryDate,
            startWatchingDate = startWatchingDate,
            downloadState = downloadState,
            downloadProgress = downloadProgress,
            downloadSize = downloadSize,
            userTier = Tier.Free
        )

    companion object {
        const val DEFAULT_PRODUCTION_ID = "ProductionId"
        const val DEFAULT_URL = "url"
        const val DEFAULT_LICENSE_URL = "licenseUrl"
        const val DEFAULT_DOWNLOAD_DATE = 1485936000000L
        const val DEFAULT_SERIES_NUMBER = 1
        const val DEFAULT_EPISODE_NUMBER = 1

        fun anOfflineProductionItem() = OfflineProductionItemBuilder()
    }
}
