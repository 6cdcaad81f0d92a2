package com.valbelio.itvplayer.core.ui.talkback

import com.valbelio.itvplayer.core.model.feed.FeedResult

/**
 * Turns a feed item into one spoken string for its tile. Callers pass only the optional details
 * that their tile shows.
 */
interface TileTalkback {
    /**
     * create content description for tile
     * @param item [FeedResult] is mandatory
     * @param contentInfo content description related to current item (up to caller)
     * @param duration total duration (optional)
     * @param progress progress (optional)
     */
    fun create(
        item: FeedResult,
        contentInfo: String = "",
        duration: Long? = null,
        progress: Float? = null,
        tileLocation: TileLocation? = null,
    ): String
}
