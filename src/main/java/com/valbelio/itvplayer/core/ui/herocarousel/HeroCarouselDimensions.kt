package com.valbelio.itvplayer.core.ui.herocarousel

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

/**
 * Models the different dimensions in the Hero carousel
 */
@Stable
data class HeroCarouselDimensions(
    val verticalPadding: Dp,
    val aspectRatio: Float,
    val contentPadding: Dp,
    val pageSpacing: Dp,
    val inactiveHeroScaleDifference: Float,
    val dotsIndicatorPaddingBottom: Dp,
    val dotsIndicatorPaddingTop: Dp,
    val dotHorizontalSpacing: Dp,
    val dotSize: Dp,
    val selectedDotWidth: Dp
)
