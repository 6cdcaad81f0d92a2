/*
 * Holds one news clip's title, time, description and image URL as a serializable feed result whose
 * key is clipCCId.
 */
package com.valbelio.itvplayer.core.model.shortform

import com.valbelio.itvplayer.core.model.feed.FeedResult
import java.io.Serializable

data class NewsClipTile(
    val clipCCId: String,
    val title: String,
    val dateTime: Long,
    val description: String,
    val imageUrl: String
) : Serializable, FeedResult {
    override val key: String = clipCCId
}
