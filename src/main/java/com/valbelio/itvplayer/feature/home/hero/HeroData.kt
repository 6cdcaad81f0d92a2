/*
 * Holds one hero carousel item. Its display text and links come from the constructor.
 * CarouselAnimation writes the three mutable body fields on every update.
 */
package com.valbelio.itvplayer.feature.home.hero

import com.valbelio.itvplayer.core.ui.logo.Platform
import com.valbelio.itvplayer.core.ui.tag.TagType
import com.valbelio.itvplayer.entities.feed.FeedResult

data class HeroData(
    val imageUrl: String,
    val tag: TagType?,
    val content: String,
    val description: String,
    val buttonText: String,
    val feedResult: FeedResult,
    var pageIndex: Int = 0,
    val partnership: Platform?,
    val contentOwner: Platform?,
    val contentDescriptionTitle: String,
) {
    /**
     * These are declared in the body, so the data class's equals, hashCode and copy ignore them.
     */
    var contentTranslationX: Float = 0f
    var imageTranslationX: Float = 0f
    var contentAlpha: Float = 1f
}
