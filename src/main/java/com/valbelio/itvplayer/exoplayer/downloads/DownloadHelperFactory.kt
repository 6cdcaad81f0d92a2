/*
 * Builds a media3 DownloadHelper for a preparation request; DownloadPreparationManagerImpl
 * prepares and then releases it.
 */
package com.valbelio.itvplayer.exoplayer.downloads

import androidx.media3.exoplayer.offline.DownloadHelper
import com.valbelio.itvplayer.core.model.downloads.DownloadPreparationRequest

interface DownloadHelperFactory {
    fun createDownloadHelper(downloadPreparationRequest: DownloadPreparationRequest): DownloadHelper
}
