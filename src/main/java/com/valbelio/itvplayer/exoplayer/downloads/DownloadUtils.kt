/*
 * Converts between media3 download types and the app's wrapper models. Download, DownloadRequest
 * and StreamKey map field by field to ExoDownload, ExoDownloadRequest and ExoStreamKey. The unwrap
 * functions rebuild the media3 request and keys to hand back to the download library. Download
 * state codes map one-to-one onto DownloadState, and a second function gives a text label.
 */
package com.valbelio.itvplayer.exoplayer.downloads

import android.net.Uri

import androidx.media3.common.StreamKey
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest

import com.valbelio.itvplayer.core.model.downloads.DownloadState
import com.valbelio.itvplayer.core.model.downloads.ExoDownload
import com.valbelio.itvplayer.core.model.downloads.ExoDownloadRequest
import com.valbelio.itvplayer.core.model.downloads.ExoStreamKey

import java.util.ArrayList

import unnamed.ErrorReporter

fun DownloadRequest.downloadRequestToWrapper(): ExoDownloadRequest {
    return ExoDownloadRequest(
        id = id,
        url = uri.toString(),
        mimeType = mimeType,
        exoStreamKey = streamKeys.toWrappers(),
        customCacheKey = customCacheKey,
        data = data,
    )
}

fun StreamKey.toWrapper(): ExoStreamKey {
    return ExoStreamKey(
        periodIndex = periodIndex,
        groupIndex = groupIndex,
        streamIndex = streamIndex,
    )
}

fun List<StreamKey>.toWrappers(): List<ExoStreamKey> {
    // Pre-sized to the source list; key order is preserved.
    val list = ArrayList<ExoStreamKey>(size)
    forEach {
        list.add(it.toWrapper())
    }
    return list
}

fun Download.toWrapper(): ExoDownload {
    return ExoDownload(
        productionId = Util.fromUtf8Bytes(request.data),
        contentUrl = request.uri.toString(),
        state = downloadState()!!,
        percentDownloaded = percentDownloaded,
        bytesDownloaded = bytesDownloaded,
        contentLength = contentLength,
        streamKeys = request.streamKeys.toWrappers(),
        request = request.downloadRequestToWrapper(),
        stopReason = stopReason,
        failureReason = failureReason,
    )
}

fun List<Download>.toWrapper(): List<ExoDownload> {
    val list = ArrayList<ExoDownload>(size)
    forEach {
        list.add(it.toWrapper())
    }
    return list
}

fun Download.downloadState(): DownloadState? {
    return when (state) {
        Download.STATE_QUEUED -> DownloadState.STATE_QUEUED
        Download.STATE_STOPPED -> DownloadState.STATE_STOPPED
        Download.STATE_DOWNLOADING -> DownloadState.STATE_DOWNLOADING
        Download.STATE_COMPLETED -> DownloadState.STATE_COMPLETED
        Download.STATE_FAILED -> DownloadState.STATE_FAILED
        Download.STATE_REMOVING -> DownloadState.STATE_REMOVING
        Download.STATE_RESTARTING -> DownloadState.STATE_RESTARTING
        else -> {
            // Any code not matched above is reported before null is returned.
            ErrorReporter.report("Unexpected Download State")
            null
        }
    }
}

fun Download.state(): String = when (state) {
    Download.STATE_QUEUED -> "Queuing"
    Download.STATE_STOPPED -> "Stopped"
    Download.STATE_DOWNLOADING -> "Downloading"
    Download.STATE_COMPLETED -> "Completed"
    Download.STATE_FAILED -> "Failed"
    Download.STATE_REMOVING -> "Removing"
    Download.STATE_RESTARTING -> "Restarting"
    else -> "Unknown"
}

fun ExoDownloadRequest.unwrapWrapper(): DownloadRequest {
    // Inverse of downloadRequestToWrapper: the url string is parsed back into a Uri, and the same
    // id, mime type, keys, cache key and data are set.
    return DownloadRequest.Builder(id, Uri.parse(url))
        .setMimeType(mimeType)
        .setStreamKeys(exoStreamKey.unwrapWrappers())
        .setCustomCacheKey(customCacheKey)
        .setData(data)
        .build()
}

fun List<ExoStreamKey>.unwrapWrappers(): List<StreamKey> {
    // Keeps order and indices, e.g. ExoStreamKey(0, 1, 2) becomes StreamKey(0, 1, 2).
    return map(ExoStreamKey::unwrapWrapper)
}

fun ExoStreamKey.unwrapWrapper(): StreamKey {
    return StreamKey(
        periodIndex,
        groupIndex,
        streamIndex,
    )
}
