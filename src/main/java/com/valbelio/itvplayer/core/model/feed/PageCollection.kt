package com.valbelio.itvplayer.core.model.feed

import com.valbelio.itvplayer.core.model.sponsorship.CollectionTile

/**
 * Data model representation of a page collection.
 */
data class PageCollection(

    /**
     * The collection's id.
     */
    val id: String,

    /**
     * The collection's title.
     */
    override val title: String,

    /**
     * The collection's subtitle.
     */
    val subtitle: String,

    /**
     * The image URL.
     */
    val imageUrl: String,

    /**
     * The collection's Strapline.
     */
    val strapline: String?,

    /**
     * The collection's onward journey.
     */
    val pageOnwardJourney: PageOnwardJourney,

    /**
     * Indicates if a collection tile is ad served.
     */
    override val adserved: Boolean,

    /**
     * Indicates if ad data has been requested.
     */
    override val isAdservedRequested: Boolean,

    /**
     * Optional ad serve request info.
     */
    override val adservedRequestInfo: AdservedRequestInfo? = null,

    /**
     * Optional ad served content.
     */
    override val adservedContent: CollectionTile? = null
) : AdservedFeedResult {

    /**
     * Key distinguishing feed items; the collection's title.
     */
    override val key: String = title

    /**
     * Returns a copy with the flag changed and leaves this instance as it was, so callers must
     * keep the returned value.
     */
    override fun setAdServedRequested(isAdservedRequested: Boolean): PageCollection =
        copy(isAdservedRequested = isAdservedRequested)

    /**
     * Marks the request as made too, so a collection that has ad content never reports
     * isAdservedRequested as false.
     */
    override fun withAdServedContent(collectionTile: CollectionTile): PageCollection =
        copy(isAdservedRequested = true, adservedContent = collectionTile)

    /**
     * Passing null clears any stored request info; the other fields carry over unchanged.
     */
    override fun setAdServedInfo(adServedInfo: AdservedRequestInfo?): PageCollection =
        copy(adservedRequestInfo = adServedInfo)
}
