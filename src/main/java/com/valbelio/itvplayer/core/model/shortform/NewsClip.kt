/*
 * Feed item for a news clip with no playback fields; its feed key is the clip id, and duration may
 * be null.
 */
package com.valbelio.itvplayer.core.model.shortform

import com.valbelio.itvplayer.core.model.feed.FeedResult

import java.io.Serializable

data class NewsClip(
    val clipCCId: String,
    val title: String,
    val dateTime: Long,
    val description: String,
    val imageUrl: String,
    val duration: Int? = null,
    val isSportsClip:Boolean = false
): Serializable, FeedResult {
    override val key: String = clipCCId
}
