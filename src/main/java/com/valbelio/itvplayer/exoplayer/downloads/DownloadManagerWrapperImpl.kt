/*
 * Forwards the download index, current downloads, removals and listener registration to a media3
 * DownloadManager. The two removals become Completables that act only when subscribed.
 */
package com.valbelio.itvplayer.exoplayer.downloads

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadIndex
import androidx.media3.exoplayer.offline.DownloadManager
import io.reactivex.Completable

/**
 * Implementation of [DownloadManagerWrapper] wrapping the [DownloadManager]
 */
class DownloadManagerWrapperImpl(
        private val downloadManager: DownloadManager,
    ) : DownloadManagerWrapper {

        override val downloadIndex: DownloadIndex
            get() = downloadManager.downloadIndex

        /**
         * Reads currentDownloads from the manager on every access.
         */
        override val currentlyDownloading: MutableList<Download>
            get() = downloadManager.currentDownloads

        override fun removeDownload(id: String): Completable {
            // fromCallable defers the removal to subscription, so it runs on whatever scheduler
            // the subscriber applies, and an exception thrown there arrives as onError.
            return Completable.fromCallable {
                downloadManager.removeDownload(id)
            }
        }

        override fun removeAllDownloads(): Completable {
            return Completable.fromCallable {
                downloadManager.removeAllDownloads()
            }
        }


        override fun addListener(listener: DownloadManager.Listener) = downloadManager.addListener(listener)
        override fun removeListener(listener: DownloadManager.Listener) = downloadManager.removeListener(listener)


    }
