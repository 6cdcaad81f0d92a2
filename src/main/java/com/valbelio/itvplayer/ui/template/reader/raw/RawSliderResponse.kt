package com.valbelio.itvplayer.ui.template.reader.raw

/**
 * Raw slider items response object.
 *
 * @property title the title of the slider.
 * @property isFeatured true if the slider is featured.
 * @property link optional link of the slider.
 * @property tag optional tag of the slider.
 * @property isGridLayout true if the slider should be displayed in grid layout
 */
data class RawSliderResponse(
    val feed: RawFeedResponse,
    val title: String,
    val isFeatured: Boolean,
    val link: RawLinkResponse?,
    val tag: String?,
    val isGridLayout: Boolean
)
