/*
 * Bundles a download request with its DRM license and offline item.
 */
package com.valbelio.itvplayer.core.model.downloads

data class PreparedDownload(
  val downloadRequest: ExoDownloadRequest,
  val drmLicense: DrmLicense,
  val offlineProductionItem: OfflineProductionItem,
)
