/*
 * Describes one playable item's streams and timeline markers; subclasses supply the data, and the
 * shared getters read URLs from the first video location only.
 */
package com.valbelio.itvplayer.core.model.content

import java.io.Serializable

sealed class Playlist : Serializable {
    abstract val videoLocations: List<VideoLocation>
    abstract val mainContentDurationInMs: Long
    abstract val videoType: String
    abstract val productionId: String
    abstract val contentBreaks: List<ContentBreak>
    abstract val openingTitles: OpeningTitles?
    abstract val endCredits: EndCredits?
    abstract val recap: Recap?
    abstract val transactionId: String?
    abstract val hasSubtitles: Boolean
    abstract val isAudioDescribed: Boolean
    open val thumbnails: Thumbnails? = null
    abstract fun updateContentBreaks(contentBreaks: List<ContentBreak>): Playlist

    /**
     * Reads index 0, so videoLocations must not be empty; an empty list throws here and in the two
     * getters below.
     */
    val licenseKeyUrl get() = videoLocations[0].licenseKeyUrl?.url

    val mainContentUrl get() = videoLocations[0].mainContentUrl.url

    val startAgainUrl get() = videoLocations[0].startAgainUrl?.url

    /**
     * Only the SIMULCAST video type counts as live; VOD or any other value is not live.
     */
    val isLive get() = videoType == VIDEO_TYPE_SIMULCAST

    companion object {
        const val VIDEO_TYPE_VOD = "VOD"
        const val VIDEO_TYPE_SIMULCAST = "SIMULCAST"
    }
}
