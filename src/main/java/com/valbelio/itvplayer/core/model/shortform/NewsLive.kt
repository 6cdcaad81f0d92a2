/*
 * Feed item for a live news channel.
 */
package com.valbelio.itvplayer.core.model.shortform

import com.valbelio.itvplayer.core.model.feed.FeedResult

import java.io.Serializable

data class NewsLive(
    val title: String,
    val imageUrl: String,
    val channelId: String
): Serializable, FeedResult {
    /**
     * Strips spaces from the title, then appends channelId: "Live News" with "c1" gives
     * "LiveNewsc1".
     */
    override val key: String = "${title.replace(" ","")}$channelId"
}
