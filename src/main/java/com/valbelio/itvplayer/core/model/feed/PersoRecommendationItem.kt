/*
 * Holds one entry of a personalised recommendation feed and exposes it as a FeedResult whose key
 * falls back through its identifiers.
 */
package com.valbelio.itvplayer.core.model.feed

/**
 * An item belonging to a personalised recommendation feed.
 */
data class PersoRecommendationItem(
    val ccid: String?,
    val legacyId: String?,
    val contentType: PersoContentType,
    val imageUrl: String,
    val contentPartnership: ContentPartnership?,
    val contentOwner: ContentOwner?,
    val tier: String?,
    val title: String,
    val strapline: String?,
    val synopsisShort: String?,
    val synopsisLong: String?,
    val genres: List<Genre>?,
    val subgenres: List<Genre>?,
    val availableSeries: List<Int>?,
    val duration: Long?,
    val productionYear: Int?,
    val subtitle: String?,
    val channel: String?
) : FeedResult {

    /**
     * Prefers ccid, then legacyId, then title; for example, a null ccid with legacyId "abc" gives
     * "abc", so items lacking both ids share a key when titles match.
     */
    override val key: String
        get() = ccid ?: legacyId ?: title
}
