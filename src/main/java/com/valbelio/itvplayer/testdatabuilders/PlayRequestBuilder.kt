/*
 * Builds PlayRequest values for player tests: each with-method sets one field and returns the
 * builder for chaining, and build() copies the fields into a new PlayRequest. With no calls, the
 * result is a non-live, online MPEG-DASH request at position 0 with an empty URL and no license
 * URLs.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.features.player.MediaType
import com.valbelio.itvplayer.features.player.PlayRequest

class PlayRequestBuilder {

    private var mediaType: MediaType = MediaType.MPEG_DASH
    private var url: String = ""
    private var startPositionInMs: Long = 0
    private var isLive: Boolean = false
    private var isStartAgain: Boolean = false
    private var isOfflinePlayback: Boolean = false
    private var offlineLicenseUrl: String? = null
    private var licenseUrl: String? = null

    fun withIsLive(isLive: Boolean) = apply { this.isLive = isLive }
    fun withIsOfflinePlayback(isOffline: Boolean) = apply { this.isOfflinePlayback = isOffline }
    fun withIsStartAgain(isStartAgain: Boolean) = apply { this.isStartAgain = isStartAgain }
    fun withLicenseUrl(licenseUrl: String) = apply { this.licenseUrl = licenseUrl }
    fun withMediaType(mediaType: MediaType) = apply { this.mediaType = mediaType }
    fun withOfflineLicenseUrl(licenseUrl: String) = apply { this.offlineLicenseUrl = licenseUrl }
    fun withStartPositionInMs(position: Long) = apply { this.startPositionInMs = position }
    fun withUrl(url: String) = apply { this.url = url }

    /**
     * The url field is passed as playlistUrl. The license setters take non-null strings, so once a
     * license URL is set it cannot be cleared back to null on the same builder.
     */
    fun build() =
        PlayRequest(
            playlistUrl = url,
            mediaType = mediaType,
            startPositionInMs = startPositionInMs,
            isLive = isLive,
            isOfflinePlayback = isOfflinePlayback,
            licenseUrl = licenseUrl,
            offlineLicenseUrl = offlineLicenseUrl,
            isStartAgain = isStartAgain
        )

    companion object {
        fun aPlayRequest() = PlayRequestBuilder()
    }
}
