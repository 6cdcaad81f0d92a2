/*
 * Immutable model of one content block: a nullable title, its feed items, optional tabs, images
 * and ad banner details, the channel and content type, and where the user goes next.
 */
package com.valbelio.itvplayer.core.model.munin

import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.sponsorship.CollectionBanner

/**
 * Only title, subsequentJourney and items have no defaults, so every caller must pass these three,
 * though title may be null.
 */
data class Content(
    val title: String?,
    val bannerImageUrl: String? = null,
    val subsequentJourney: SubsequentJourney,
    val imageAspectRatio: ImageAspectRatio = ImageAspectRatio.LANDSCAPE,
    val items: List<FeedResult>,
    val tabs: List<TabbedRailContents> = emptyList(),
    val imageUrl: String? = null,
    val adserved: Boolean = false,
    val adservedBannerInfo: CollectionBanner? = null,
    val channel: String? = null,
    val contentType: ContentType = ContentType.Collection,
)
