/*
 * Maps a screen layout to one of three fixed HeroCarouselDimensions sets. Each set is built lazily
 * on first request, and the same instance is returned after that. Tablet landscape uses a wider
 * 3.35 aspect ratio than the 2.0 of the others. Both tablet sets use larger dots, wider dot
 * spacing and wider page spacing.
 */
package com.valbelio.itvplayer.core.ui.herocarousel

import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo

/**
 * Used for every layout except the two tablet ones, OTHER included.
 */
private val defaultCarouselDimensions: HeroCarouselDimensions by lazy {
    HeroCarouselDimensions(
        verticalPadding = 16.dp,
        aspectRatio = 2.0f,
        contentPadding = 32.dp,
        pageSpacing = 16.dp,
        inactiveHeroScaleDifference = 0.15f,
        dotsIndicatorPaddingTop = 4.dp,
        dotsIndicatorPaddingBottom = 16.dp,
        dotHorizontalSpacing = 2.dp,
        dotSize = 16.dp,
        selectedDotWidth = 40.dp
    )
}

private val tabletPortraitCarouselDimensions: HeroCarouselDimensions by lazy {
    HeroCarouselDimensions(
        verticalPadding = 32.dp,
        aspectRatio = 2.0f,
        contentPadding = 32.dp,
        pageSpacing = 32.dp,
        inactiveHeroScaleDifference = 0.15f,
        dotsIndicatorPaddingTop = 16.dp,
        dotsIndicatorPaddingBottom = 0.dp,
        dotHorizontalSpacing = 8.dp,
        dotSize = 24.dp,
        selectedDotWidth = 72.dp
    )
}

/**
 * A 3.35 ratio makes each hero shorter for its width than the 2.0 used by the other sets.
 */
private val tabletLandscapeCarouselDimensions: HeroCarouselDimensions by lazy {
    HeroCarouselDimensions(
        verticalPadding = 24.dp,
        aspectRatio = 3.35f,
        contentPadding = 32.dp,
        pageSpacing = 32.dp,
        inactiveHeroScaleDifference = 0.15f,
        dotsIndicatorPaddingTop = 16.dp,
        dotsIndicatorPaddingBottom = 0.dp,
        dotHorizontalSpacing = 8.dp,
        dotSize = 24.dp,
        selectedDotWidth = 72.dp
    )
}

/**
 * Any layout value without its own branch falls to the else case, so new layouts get the default
 * set.
 */
fun createCarouselDimensions(screenLayout: WindowInfo.ScreenLayout): HeroCarouselDimensions {
    return when (screenLayout) {
        WindowInfo.ScreenLayout.TABLET_LANDSCAPE -> tabletLandscapeCarouselDimensions
        WindowInfo.ScreenLayout.TABLET_PORTRAIT -> tabletPortraitCarouselDimensions
        else -> defaultCarouselDimensions
    }
}
