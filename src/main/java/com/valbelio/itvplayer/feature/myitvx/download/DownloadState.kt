package com.valbelio.itvplayer.feature.myitvx.download

import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem

/**
 * A data class that holds information about the download process.
 *
 * @property downloadState The current state of the download process, represented by an
 * [com.valbelio.itvplayer.core.domain.download.entity.DownloadState] enum value.
 * @property downloadProgress The percentage of the download that has been completed, represented as
 * a float value between 0 and 1.
 * @property canDownload A Boolean value that represents whether the content can be downloaded.
 * @property legacyOfflineProduction The offline production item that contains information about the
 * item being downloaded, if available.
 * @constructor Creates a new instance of [DownloadState] with the specified parameters.
 */
data class DownloadState(
    val downloadState: com.valbelio.itvplayer.core.domain.download.entity.DownloadState?,
    val downloadProgress: Float,
    var canDownload: Boolean,
    val legacyOfflineProduction: OfflineProductionItem?,
)
