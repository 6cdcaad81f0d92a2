package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.model.feed.FeedResult

/**
 * Shared by impression and click events, so both carry identical rail and position fields.
 */
data class TileTrackingData(
    val railId: String,
    val railTitle: String,
    val railPosition: Int,
    val feedResult: FeedResult,
    val position: Int,
    val railType: TrackingRailType,
    val tileContainerType: TileContainerType = TileContainerType.None,

    // Name of the feed the item comes from, if known
    val itemFeed: String? = null,
)
