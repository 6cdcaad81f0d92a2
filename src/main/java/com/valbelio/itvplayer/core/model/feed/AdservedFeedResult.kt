package com.valbelio.itvplayer.core.model.feed

import com.valbelio.itvplayer.core.model.sponsorship.CollectionTile

/**
 * A feed item whose tile may be replaced by ad served content. The setters return an updated
 * copy and leave this item unchanged.
 */
interface AdservedFeedResult : FeedResult {
    val title: String
    val adserved: Boolean
    val isAdservedRequested: Boolean
    val adservedRequestInfo: AdservedRequestInfo?
    val adservedContent: CollectionTile?

    fun setAdServedInfo(adservedRequestInfo: AdservedRequestInfo?): AdservedFeedResult

    fun setAdServedRequested(isAdservedRequested: Boolean): AdservedFeedResult

    fun withAdServedContent(collectionTile: CollectionTile): AdservedFeedResult
}
