/*
 * Feed item that points to a long-form news programme; its feed key is its own id.
 */
package com.valbelio.itvplayer.core.model.shortform

import com.valbelio.itvplayer.core.model.feed.FeedResult

import java.io.Serializable

data class NewsLongForm(
    val id: String,
    val title: String,
    val imageUrl: String,
    val programmeId: String
): Serializable, FeedResult {
    override val key: String = id
}
