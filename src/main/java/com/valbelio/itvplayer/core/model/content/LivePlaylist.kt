/*
 * Describes a live simulcast playlist: a serializable Playlist built from its locations, breaks
 * and ids, with skip markers, credits and audio description left unset.
 */
package com.valbelio.itvplayer.core.model.content

import java.io.Serializable

data class LivePlaylist(
    override val videoLocations: List<VideoLocation>,
    override val mainContentDurationInMs: Long,
    override val productionId: String,
    override val contentBreaks: List<ContentBreak>,
    override val transactionId: String?,
    override val thumbnails: Thumbnails? = null
) : Playlist(), Serializable {
    /**
     * Returns a new copy carrying the given breaks and leaves this instance unchanged.
     */
    override fun updateContentBreaks(contentBreaks: List<ContentBreak>): LivePlaylist =
        copy(contentBreaks = contentBreaks)

    /**
     * These body properties sit outside the data-class constructor, so equals, hashCode and copy
     * ignore them.
     */
    override var recap: Recap? = null
        private set
    override var openingTitles: OpeningTitles? = null
        private set

    override val hasSubtitles = true
    /**
     * The private setters stop code outside this class from changing the recap, titles, credits
     * and audio-description defaults.
     */
    override var isAudioDescribed = false
        private set
    override var endCredits: EndCredits? = null
        private set

    override val videoType = "SIMULCAST"
}
