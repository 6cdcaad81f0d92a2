/*
 * Carries the display fields of a clip for a feed tile, with no playlist URL.
 */
package com.valbelio.itvplayer.entities.shortform

import com.valbelio.itvplayer.entities.feed.FeedResult
import java.io.Serializable

data class NewsClipTile(
    val clipCCId: String,
    val title: String,
    val dateTime: Long,
    val description: String,
    val imageUrl: String
) : Serializable, FeedResult {

    /**
     * The feed key is the clip id itself.
     */
    override val key = clipCCId
}
