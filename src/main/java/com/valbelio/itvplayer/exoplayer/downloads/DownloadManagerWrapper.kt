/*
 * Wraps media3's DownloadManager behind an interface: its download index, the downloads in
 * progress, removals as Rx Completables, and listener registration.
 */
package com.valbelio.itvplayer.exoplayer.downloads

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadIndex
import androidx.media3.exoplayer.offline.DownloadManager
import io.reactivex.Completable

interface DownloadManagerWrapper {
    val downloadIndex: DownloadIndex
    val currentlyDownloading: MutableList<Download>
    fun removeDownload(id: String): Completable
    fun removeAllDownloads(): Completable
    fun addListener(listener: DownloadManager.Listener)
    fun removeListener(listener: DownloadManager.Listener)
}
