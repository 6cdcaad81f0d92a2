package com.valbelio.itvplayer.entities.content

import java.io.Serializable

data class ContentBreak(
    /** Timecode of the video when this ad should be played.
     * A negative value marks an invalid timecode, as in [NULL_BREAK]. */
    val timecode: Long,
    val type: ContentBreakType,
    val adverts: List<Advert>,
    val isWatched: Boolean = false
) : Serializable {
    companion object {
        /**
         * Placeholder break: the negative timecode marks it invalid, and it holds no adverts.
         */
        val NULL_BREAK = ContentBreak(-1, ContentBreakType.PREROLL, listOf(), false)
    }
}
