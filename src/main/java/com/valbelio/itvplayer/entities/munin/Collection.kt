/*
 * Titled group of feed items with a subsequent journey and image shape, landscape by default.
 */
package com.valbelio.itvplayer.entities.munin

import com.valbelio.itvplayer.entities.feed.FeedResult

data class Collection(
    val title: String?,
    val subsequentJourney: SubsequentJourney,
    val imageAspectRatio: ImageAspectRatio = ImageAspectRatio.LANDSCAPE,
    val items: List<FeedResult>
)
