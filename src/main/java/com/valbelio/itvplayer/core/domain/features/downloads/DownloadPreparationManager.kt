package com.valbelio.itvplayer.core.domain.features.downloads

import com.valbelio.itvplayer.core.model.downloads.DownloadPreparationRequest
import com.valbelio.itvplayer.core.model.downloads.PreparedDownload

/**
 * Prepares a production's media for download: [onSuccess] gets what the download service needs,
 * [onError] the reason preparation failed.
 */
interface DownloadPreparationManager {
    fun prepareDownload(
        request: DownloadPreparationRequest,
        onSuccess: (PreparedDownload) -> Unit,
        onError: (Throwable) -> Unit,
    )
}
