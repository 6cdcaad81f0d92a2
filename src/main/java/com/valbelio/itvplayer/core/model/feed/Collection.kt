/*
 * Holds one collection tile of a feed with its ad-served state. Each setter returns a changed copy
 * through copy, so an existing instance never changes and callers must keep the returned value.
 */
package com.valbelio.itvplayer.core.model.feed

import com.valbelio.itvplayer.core.model.sponsorship.CollectionTile

data class Collection(
    val id: String,
    override val title: String,
    val subtitle: String,
    val imageUrl: String,
    val destinationUrl: String,
    val strapline: String?,
    override val adserved: Boolean,
    override val isAdservedRequested: Boolean,
    override val adservedRequestInfo: AdservedRequestInfo? = null,
    override val adservedContent: CollectionTile? = null,
) : AdservedFeedResult {

    /**
     * Two collections with the same title get the same key, whatever their ids.
     */
    override val key: String
        get() = title

    override fun setAdServedInfo(adServedInfo: AdservedRequestInfo?) =
        copy(adservedRequestInfo = adServedInfo)

    override fun setAdServedRequested(isAdservedRequested: Boolean) =
        copy(isAdservedRequested = isAdservedRequested)

    /**
     * Attaching content also sets the requested flag to true.
     */
    override fun withAdServedContent(collectionTile: CollectionTile) =
        copy(
            isAdservedRequested = true,
            adservedContent = collectionTile
        )
}
