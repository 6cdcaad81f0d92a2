package com.valbelio.itvplayer.features.downloads

import com.valbelio.itvplayer.entities.downloads.ExoDownload
import com.valbelio.itvplayer.entities.downloads.ExoStreamKey
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException

/**
 * Read side of downloads: current progress, lookups by production ID, stream keys to fetch, and a
 * stream of change events. getDownloadStreamKeys declares IOException, so Java callers must handle
 * it.
 */
interface DownloadTracker {
    /**
     * Unregister external callbacks and remove all callbacks from items we're listening to.
     *
     */
    fun disposeTracking()

    /**
     * @return a list of downloads in progress.
     */
    val downloadsInProgress: List<ExoDownload>

    /**
     * Get the download that represents a piece of content.
     */
    fun getIndexedDownload(productionId: String): Single<ExoDownload>

    /**
     * Get the streams selected to download for a given production.
     *
     * @param productionUrl the url for the production.
     * @return a list of stream keys to be prioritised for downloading.
     */
    @Throws(IOException::class)
    fun getDownloadStreamKeys(productionUrl: String): List<ExoStreamKey>

    /**
     * @return an observable that will emit download events.
     */
    fun getDownloadChangedNotifier(): Observable<ExoDownload>
}
