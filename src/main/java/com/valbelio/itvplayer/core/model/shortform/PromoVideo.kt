/*
 * Feed item for a promo video's media address, optional duration and related content id.
 */
package com.valbelio.itvplayer.core.model.shortform

import com.valbelio.itvplayer.core.model.feed.FeedResult

import java.io.Serializable

data class PromoVideo(
    val relatedContentCCId: String,
    val mediaUrl: String,
    val duration: Long?
) : Serializable, FeedResult {

    /**
     * Declared in the body, so key stays out of equals, hashCode and copy parameters.
     */
    override val key: String = mediaUrl
}
