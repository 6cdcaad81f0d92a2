/*
 * Groups the horizontal alignment, vertical paddings, logo height and synopsis text alignment used
 * to lay out hero content into one immutable value, so a layout can be picked as a single object.
 */
package com.valbelio.itvplayer.core.ui.hero.content

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/**
 * synopsisTextAlignment defaults to TextAlign.Start, so only layouts that need a different
 * alignment have to pass it.
 */
data class PreTxHeroStrategy(
    val contentHorizontalAlignment: Alignment.Horizontal,
    val contentBottomPadding: Dp,
    val titleBottomPadding: Dp,
    val contentInfoBottomPadding: Dp,
    val brandTitleBottomPadding: Dp,
    val synopsesTopPadding: Dp,
    val synopsisBottomPadding: Dp,
    val ctaBottomPadding: Dp,
    val actionBottomPadding: Dp,
    val tagAndPartnerLogoBottomPadding: Dp,
    val countdownTopPadding: Dp,
    val countdownBottomPadding: Dp,
    val liveGenreMetadataBottomPadding: Dp,
    val liveGenreLogoHeight: Dp,
    val synopsisTextAlignment: TextAlign = TextAlign.Start,
)
