/*
 * Carries an upsell promotion's texts, position and image as a feed result.
 */
package com.valbelio.itvplayer.core.model.feed

/**
 * Model providing the data for UpsellPromotion
 */
data class UpsellPromotion(
    val title: String,
    val subtitle: String,
    val position: Int,
    var internalTitle: String?,
    val imageUrl: String,
    val strapline: String? = null
) : FeedResult {

    /**
     * Key is the title, so equal titles give equal keys.
     */
    override val key: String = title
}
