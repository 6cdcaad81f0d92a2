/*
 * Holds the text, image URLs, tag, synopses, ownership details and FeedResult for one hero
 * carousel entry; as a data class, its equality compares every property.
 */
package com.valbelio.itvplayer.core.model.hero

import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.model.feed.ContentPartnership
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.tag.TagType

/**
 * Only strapline and timeRange have defaults (null); every other property must be passed.
 */
data class HeroCarouselItem(
    val title: String,
    val heroImageUrl: String,
    val heroTitleLogoUrl: String,
    val tag: TagType?,
    val content: String,
    val synopses: Synopses,
    val strapline: String? = null,
    val timeRange: Pair<String, String>? = null,
    val feedResult: FeedResult,
    val partnership: ContentPartnership?,
    val contentOwner: ContentOwner?,
    val isCollection: Boolean
)
