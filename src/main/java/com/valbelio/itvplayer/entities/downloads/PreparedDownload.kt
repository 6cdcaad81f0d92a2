/*
 * Bundles a download request, its DRM license and the item record together.
 */
package com.valbelio.itvplayer.entities.downloads

data class PreparedDownload(
    val downloadRequest: ExoDownloadRequest,
    val drmLicense: DrmLicense,
    val offlineProductionItem: OfflineProductionItem
)
