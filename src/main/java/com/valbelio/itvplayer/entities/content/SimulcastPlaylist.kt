/*
 * Live playlist whose video type is fixed to simulcast, so isLive is true, while opening titles,
 * end credits and recap are always null.
 */
package com.valbelio.itvplayer.entities.content

data class SimulcastPlaylist(
    override val videoLocations: List<VideoLocation>,
    override val mainContentDurationInMs: Long,
    override val productionId: String,
    override val contentBreaks: List<ContentBreak>,
    override val transactionId: String?,
    override val isAudioDescribed: Boolean,
) : Playlist() {
    override val videoType = VIDEO_TYPE_SIMULCAST
    override val openingTitles: OpeningTitles? = null
    override val endCredits: EndCredits? = null
    override val recap: Recap? = null
    /**
     * Returns a copy with the breaks replaced and leaves this instance unchanged.
     */
    override fun updateContentBreaks(contentBreaks: List<ContentBreak>) = copy(contentBreaks = contentBreaks)
}
