/*
 * Holds an on-demand playlist as an immutable, serializable value whose constructor fields
 * override Playlist members, and thumbnails defaults to null.
 */
package com.valbelio.itvplayer.core.model.content

import java.io.Serializable

/**
 * This class represents a video on demand playlist
 */
data class VodPlaylist(
    override val videoLocations: List<VideoLocation>,
    override val mainContentDurationInMs: Long,
    override val productionId: String,
    override val contentBreaks: List<ContentBreak>,
    override val openingTitles: OpeningTitles?,
    override val recap: Recap?,
    override val endCredits: EndCredits?,
    override val transactionId: String?,
    override val hasSubtitles: Boolean,
    override val isAudioDescribed: Boolean,
    override val thumbnails: Thumbnails? = null
) : Playlist(), Serializable {

    /**
     * This is fixed for every instance, so all VOD playlists report the same type.
     */
    override val videoType: String = "VOD"

    /**
     * Returns a copy with only the breaks replaced; the receiver is unchanged, so callers must
     * keep the result.
     */
    override fun updateContentBreaks(contentBreaks: List<ContentBreak>): VodPlaylist {
        return copy(contentBreaks = contentBreaks)
    }
}
