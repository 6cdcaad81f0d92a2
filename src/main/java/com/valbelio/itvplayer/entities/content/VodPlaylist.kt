/*
 * On-demand playlist whose video type is fixed to VOD, so isLive is false; unlike the simulcast
 * variant it takes opening titles, recap and end credits from the caller.
 */
package com.valbelio.itvplayer.entities.content

data class VodPlaylist(
    override val videoLocations: List<VideoLocation>,
    override val mainContentDurationInMs: Long,
    override val productionId: String,
    override val contentBreaks: List<ContentBreak>,
    override val openingTitles: OpeningTitles?,
    override val recap: Recap?,
    override val endCredits: EndCredits?,
    override val transactionId: String?,
    override val isAudioDescribed: Boolean
) : Playlist() {
    override val videoType = VIDEO_TYPE_VOD

    /**
     * Copies with the new breaks, keeping every other field.
     */
    override fun updateContentBreaks(contentBreaks: List<ContentBreak>) = copy(contentBreaks = contentBreaks)
}
