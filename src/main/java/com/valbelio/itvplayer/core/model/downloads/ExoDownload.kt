package com.valbelio.itvplayer.core.model.downloads

/*
 * Represents a requested state of a media download, as well as its current state.
 */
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
