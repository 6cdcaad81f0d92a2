/*
 * Records one download's state, progress, byte counts, stream keys, request and stop and failure
 * reasons, keyed by production ID.
 */
package com.valbelio.itvplayer.entities.downloads

data class ExoDownload(
    val productionId: String,
    val contentUrl: String,
    val state: DownloadState,
    val percentDownloaded: Float,
    val bytesDownloaded: Long,
    val contentLength: Long,
    val streamKeys: List<ExoStreamKey>,
    val request: ExoDownloadRequest,
    val stopReason: Int,
    val failureReason: Int
)
