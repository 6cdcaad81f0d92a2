/*
 * Chooses a HeroStrategy for each screen layout. Each strategy pairs the dimensions from
 * createCarouselDimensions with page count, inactive-hero alpha, content alignment and indicator
 * settings. Each strategy is built lazily, so its dimensions are fetched on first use and the same
 * object is returned on later calls. Tablet landscape is the only strategy with two items per
 * page, custom width, center-start alignment and 0.5 alpha. The default auto-hides a dot-line
 * indicator, while both tablet strategies always show dots.
 */
package com.valbelio.itvplayer.core.ui.herocarousel

import com.valbelio.itvplayer.core.ui.common.WindowInfo

/**
 * Holds the visual configuration strategy for the Hero carousel for the various devices
 */

private val defaultHeroStrategy: HeroStrategy by lazy {
    // Passing OTHER reaches the else branch of createCarouselDimensions, so this strategy gets the
    // default dimensions.
    HeroStrategy(
        dimensions = createCarouselDimensions(WindowInfo.ScreenLayout.OTHER),
        carouselItemsPerPageCount = 1,
        inactiveHeroAlpha = 0.3f,
        contentAlignment = CarouselContentAlignment.BOTTOM_CENTER,
        withCustomWidth = false,
        indicatorVisibilityRule = IndicatorVisibilityRule.AUTO_HIDDEN,
        indicatorOrientation = CarouselIndicatorOrientation.HORIZONTAL,
        indicatorLocation = CarouselIndicatorLocation.BELOW_HERO,
        indicatorStyle = CarouselIndicatorStyle.DOT_LINE
    )
}

private val tabletPortraitHeroStrategy: HeroStrategy by lazy {
    HeroStrategy(
        dimensions = createCarouselDimensions(WindowInfo.ScreenLayout.TABLET_PORTRAIT),
        indicatorVisibilityRule = IndicatorVisibilityRule.ALWAYS_VISIBLE,
        carouselItemsPerPageCount = 1,
        inactiveHeroAlpha = 0.3f,
        contentAlignment = CarouselContentAlignment.BOTTOM_CENTER,
        withCustomWidth = false,
        indicatorOrientation = CarouselIndicatorOrientation.HORIZONTAL,
        indicatorLocation = CarouselIndicatorLocation.BELOW_HERO,
        indicatorStyle = CarouselIndicatorStyle.DOT
    )
}

/**
 * Two items per page plus custom width lets two heroes share the wide landscape screen.
 */
private val tabletLandscapeHeroStrategy: HeroStrategy by lazy {
    HeroStrategy(
        dimensions = createCarouselDimensions(WindowInfo.ScreenLayout.TABLET_LANDSCAPE),
        carouselItemsPerPageCount = 2,
        inactiveHeroAlpha = 0.5f,
        contentAlignment = CarouselContentAlignment.CENTER_START,
        withCustomWidth = true,
        indicatorVisibilityRule = IndicatorVisibilityRule.ALWAYS_VISIBLE,
        indicatorOrientation = CarouselIndicatorOrientation.HORIZONTAL,
        indicatorLocation = CarouselIndicatorLocation.BELOW_HERO,
        indicatorStyle = CarouselIndicatorStyle.DOT
    )
}

/**
 * Layouts other than the two tablet ones get the default strategy.
 */
fun createHeroStrategy(screenLayout: WindowInfo.ScreenLayout): HeroStrategy {
    return when (screenLayout) {
        WindowInfo.ScreenLayout.TABLET_LANDSCAPE -> getTabletLandscapeHeroStrategy()
        WindowInfo.ScreenLayout.TABLET_PORTRAIT -> tabletPortraitHeroStrategy
        else -> defaultHeroStrategy
    }
}

/**
 * Returns the same lazy instance that createHeroStrategy gives for TABLET_LANDSCAPE, without
 * needing a layout value.
 */
internal fun getTabletLandscapeHeroStrategy() = tabletLandscapeHeroStrategy
