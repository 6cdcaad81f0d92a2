/*
 * Describes one recommended programme for a feed, with its ids, display data, tier, series and
 * duration.
 */
package com.valbelio.itvplayer.core.model.feed

data class RecommendationItem(
    val ccid: String,
    val programmeId: String,
    val title: String,
    val synopsis: String,
    val imageUrl: String,
    val tier: Tier,
    val series: List<Series>,
    val duration: Long,
    val contentType: ContentType,
    val partnership: String?,
    val contentOwner: String?,
    val timeDependentTag: String?,
    val genres: List<Genre> = emptyList()) : FeedResult {
    /**
     * Items that differ only in ccid share this key.
     */
    override val key: String
        get() = programmeId
}
