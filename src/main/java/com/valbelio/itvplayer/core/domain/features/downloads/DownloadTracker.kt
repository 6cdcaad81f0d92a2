package com.valbelio.itvplayer.core.domain.features.downloads

import com.valbelio.itvplayer.core.model.downloads.ExoDownload
import com.valbelio.itvplayer.core.model.downloads.ExoStreamKey
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException

/**
 * Read side of downloads: progress, lookups by production id, stream keys, and a stream of changes.
 */
interface DownloadTracker {
    val downloadChangedNotifier: Observable<ExoDownload>

    fun disposeTracking()

    @Throws(IOException::class)
    fun getDownloadStreamKeys(productionUrl: String): List<ExoStreamKey>?

    fun getDownloadsInProgress(): List<ExoDownload>

    fun getIndexedDownload(productionId: String): Single<ExoDownload?>
}
