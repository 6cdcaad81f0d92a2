/*
 * Holds the measurements for the new-and-next screen layout as one immutable value, so callers
 * read a single object per screen layout instead of passing separate paddings and sizes.
 */
package com.valbelio.itvplayer.feature.newandnext.ui.dimension

import androidx.compose.ui.unit.Dp

/**
 * Both Float fields are unitless: the aspect ratio is width over height (16f / 9f), and
 * activeZoneBottomPercentage is a fraction such as 0.5f.
 */
data class NewAndNextDimensions(
    val contentHorizontalPadding: Dp,
    val contentTopPadding: Dp,
    val itemsVerticalPadding: Dp,
    val itemsBottomPadding: Dp,
    val releaseDateTextHorizontalPadding: Dp,
    val releaseDateTextVerticalPadding: Dp,
    val tileInfoContainerPadding: Dp,
    val tileMetadataVerticalPadding: Dp,
    val tileVolumeButtonPadding: Dp,
    val tileVolumeButtonSize: Dp,
    val tilePlayButtonSize: Dp,
    val tileVideoAspectRatio: Float,
    val tileButtonHorizontalPadding: Dp,
    val backToTopButtonTopPadding: Dp,
    val activeZoneBottomPercentage: Float,
    val remindMeButtonIconSize: Dp,
    val countdownTopPadding: Dp,
)
