/*
 * Groups a list of feed results with an optional title and banner image; the aspect ratio defaults
 * to landscape when none is given.
 */
package com.valbelio.itvplayer.core.model.munin

import com.valbelio.itvplayer.core.model.feed.FeedResult

data class Collection(
    val title: String?,
    val bannerImageUrl: String? = null,
    val subsequentJourney: SubsequentJourney,
    val imageAspectRatio: ImageAspectRatio = ImageAspectRatio.LANDSCAPE,
    val items: List<FeedResult>
)
