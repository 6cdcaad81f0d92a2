/*
 * Describes one recommended content item as a FeedResult, with series, duration, owner,
 * partnership and tag nullable, so callers must handle their absence.
 */
package com.valbelio.itvplayer.core.model.morelikethis

import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.FeedResult

data class MoreLikeThisItem(
    val ccid: String,
    val title: String,
    val synopsis: String,
    val imageUrl: String,
    val genre: String,
    val series: Int?,
    val tier: String,
    val duration: Long?,
    val contentType: ContentType,
    val contentOwner: String?,
    val partnership: String?,
    val timeDependentTag: String?
) : FeedResult {
    /**
     * The key is the ccid itself, so two items with the same ccid share a key even when their
     * other fields differ.
     */
    override val key: String
        get() = ccid
}
