/*
 * Builds ExoDownload fixtures. Setters overwrite single fields and return the builder. build then
 * assembles an ExoDownloadRequest from the current content URL, stream keys and production id, and
 * embeds it in the ExoDownload next to those same values, so the two agree. The defaults give a
 * completed state with 0 of 100 bytes, 0 percent, stop and failure reasons of 0 and no stream
 * keys.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.downloads.DownloadState
import com.valbelio.itvplayer.entities.downloads.ExoDownload
import com.valbelio.itvplayer.entities.downloads.ExoDownloadRequest
import com.valbelio.itvplayer.entities.downloads.ExoStreamKey

class DownloadBuilder private constructor() {
    private var productionId = "productionId"
    private var bytesDownloaded = 0L
    private var contentLength = 100L
    private var contentUrl = "contentUrl"
    private var failureReason = 0
    private var percentDownloaded = 0f
    /**
     * State, bytes and percent are independent fields. Setting bytesDownloaded changes neither
     * percentDownloaded nor state, so tests must set each one they rely on.
     */
    private var state = DownloadState.STATE_COMPLETED
    private var stopReason = 0
    private var streamKeys = listOf<ExoStreamKey>()

    fun build(): ExoDownload {
        // The request id, type and custom cache key are fixed literals with no setters. The
        // production id is stored as its bytes from toByteArray, which uses UTF-8 by default.
        val exoDownloadRequest = ExoDownloadRequest(
            id = "exoDownloadRequest",
            uri = contentUrl,
            type = "aType",
            streamKeys = streamKeys,
            customCacheKey = "customCacheKey",
            productionId = productionId.toByteArray()
        )
        return ExoDownload(
            productionId = productionId,
            contentUrl = contentUrl,
            state = state,
            percentDownloaded = percentDownloaded,
            bytesDownloaded = bytesDownloaded,
            contentLength = contentLength,
            streamKeys = streamKeys,
            downloadRequest = exoDownloadRequest,
            stopReason = stopReason,
            failureReason = failureReason
        )
    }

    fun withProductionId(productionId: String) = apply {
        this.productionId = productionId
    }

    fun withBytesDownloaded(bytesDownloaded: Long) = apply {
        this.bytesDownloaded = bytesDownloaded
    }

    fun withPercentDownloaded(percentDownloaded: Float) = apply {
        this.percentDownloaded = percentDownloaded
    }

    fun withFailureReason(failureReason: Int) = apply {
        this.failureReason = failureReason
    }

    fun withContentUrl(contentUrl: String) = apply {
        this.contentUrl = contentUrl
    }

    fun withContentLength(contentLength: Long) = apply {
        this.contentLength = contentLength
    }

    fun withState(state: DownloadState) = apply {
        this.state = state
    }

    fun withStopReason(stopReason: Int) = apply {
        this.stopReason = stopReason
    }

    fun withStreamKeys(streamKeys: List<ExoStreamKey>) = apply {
        this.streamKeys = streamKeys
    }

    companion object {
        @JvmStatic
        fun aDownload() = DownloadBuilder()
    }
}
