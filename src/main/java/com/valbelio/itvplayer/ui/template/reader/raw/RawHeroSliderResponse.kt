/*
 * Describes a titled feed with featured and overlap flags, an integer display order and an
 * optional link.
 */
package com.valbelio.itvplayer.ui.template.reader.raw

data class RawHeroSliderResponse(
    val feed: RawFeedResponse,
    val title: String,
    val isFeatured: Boolean,
    val isOverlapped: Boolean,
    val heroDisplayOrder: Int,
    val link: RawLinkResponse?,
)
