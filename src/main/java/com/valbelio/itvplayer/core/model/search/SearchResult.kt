/*
 * Serializable search hit that also acts as an ItemResult and a FeedResult.
 */
package com.valbelio.itvplayer.core.model.search

import com.valbelio.itvplayer.core.model.ItemResult
import com.valbelio.itvplayer.core.model.feed.FeedResult
import java.io.Serializable

data class SearchResult(
    val resultId: ResultId,
    val itemCcid: String?,
    val title: String,
    val episodes: Int?,
    val thumbnail: String?,
    val tier: String?,
    val partnership: String?,
    val contentOwner: String?,
    val contentType: ContentType,
    val startDateTime: Long?,
    val endDateTime: Long?,
    val channelId: String? = null,
    val timeDependentTag: String? = null
) : Serializable, ItemResult, FeedResult {

    /**
     * Set once from resultId.value when the object is built; as a body property, equals and copy
     * skip it.
     */
    override val key: String = resultId.value
    /**
     * Worked out again on each read; true only when contentType is LIVE.
     */
    val isLive: Boolean
        get() = contentType == ContentType.LIVE
}
