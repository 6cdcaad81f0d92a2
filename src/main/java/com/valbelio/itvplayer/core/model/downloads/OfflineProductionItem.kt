/*
 * Describes one offline production as both a feed result and a download progress item. It pairs
 * the playback and license URLs with the download state, dates, progress and size.
 */
package com.valbelio.itvplayer.core.model.downloads

import com.valbelio.itvplayer.core.model.feed.DownloadProgressItem
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.core.model.feed.Tier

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
  val tier: Tier = Tier.Free,
) : FeedResult, DownloadProgressItem {

  /**
   * The feed key is the production id, so two items for the same production share a key.
   */
  override val key: String = productionId
  /**
   * Set to true for every item, whatever its download state.
   */
  override val canDownload: Boolean = true
  /**
   * Long division drops the remainder, so 3,145,727 bytes gives 2, not 3.
   */
  val downloadSizeInMb = downloadSize / BYTES_IN_MB

  companion object {
    private const val BYTES_IN_MB = 1048576
  }
}
