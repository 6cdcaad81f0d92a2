package com.valbelio.itvplayer.core.model.content

data class SimulcastPlaylist(
        override val videoLocations: MutableList<VideoLocation>,
        override val mainContentDurationInMs: Long,
        override val productionId: String,
        override val contentBreaks: MutableList<ContentBreak>,
        override val transactionId: String?
    ) : Playlist() {

    /**
     * Declared in the body, not the constructor, so equals, hashCode and copy ignore these values.
     */
    override val hasSubtitles: Boolean = true
    override var isAudioDescribed: Boolean = false
        private set
    override val videoType: String = "SIMULCAST"
    override var openingTitles: OpeningTitles? = null // will always be null for a simulcast playlist.
        private set
    override var endCredits: EndCredits? = null // will always be null for a simulcast playlist.
        private set
    override var recap: Recap? = null // will always be null for a simulcast playlist.
        private set

    /**
     * copy builds a new instance, so body properties start from their initial values and only
     * constructor fields carry over.
     */
    override fun updateContentBreaks(contentBreaks: List<ContentBreak>): SimulcastPlaylist =
            copy(contentBreaks = contentBreaks.toMutableList())
}
