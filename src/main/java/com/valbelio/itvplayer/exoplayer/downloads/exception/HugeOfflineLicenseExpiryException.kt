package com.valbelio.itvplayer.exoplayer.downloads.exception

import com.valbelio.itvplayer.core.model.downloads.DownloadPreparationRequest

/**
 * An exception denoting an offline license has a very long expiry date.
 */
data class HugeOfflineLicenseExpiryException(
    val downloadPreparationRequest: DownloadPreparationRequest
) : Throwable()
