/*
 * Builds the hero carousel's layout settings from the screen layout alone. One landscape-tablet
 * flag picks start-aligned contents and text, and a when picks the hero image class. Every other
 * value is the same for all layouts.
 */
package com.valbelio.itvplayer.core.ui.herocarousel

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.theme.backgroundDark
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05

/**
 * The carousel hero's layout for a screen layout: its contents centred at the bottom, or at the
 * centre start on a landscape tablet (the alignments `HeroCarouselStrategyKt`'s other form gives),
 * over the hero image of that layout.
 */
fun createHeroStrategy(screenLayout: WindowInfo.ScreenLayout): HeroStrategy {
    // Only TABLET_LANDSCAPE moves to start alignment. MOBILE_LANDSCAPE keeps the bottom-centred
    // layout of portrait screens.
    val landscapeTablet = screenLayout == WindowInfo.ScreenLayout.TABLET_LANDSCAPE
    return HeroStrategy(
        heroImageClass = when (screenLayout) {
            // Tablets get an image class for each orientation. Phones in either orientation, and
            // OTHER, share HeroMobile, and the requested aspect ratio stays Landscape for all of
            // them.
            WindowInfo.ScreenLayout.TABLET_LANDSCAPE -> ImageClass.HeroTabletLandscape
            WindowInfo.ScreenLayout.TABLET_PORTRAIT -> ImageClass.HeroTabletPortrait
            else -> ImageClass.HeroMobile
        },
        heroImageRequestAspectRatio = AspectRatio.Landscape,
        backgroundGradient = Brush.verticalGradient(listOf(Color.Transparent, backgroundDark)),
        contentVerticalPadding = spacing_05,
        contentHorizontalPadding = spacing_05,
        contentsPosition = if (landscapeTablet) Alignment.CenterStart else Alignment.BottomCenter,
        contentsAlignment = if (landscapeTablet) Alignment.Start else Alignment.CenterHorizontally,
        titleHeightPercentage = 0.2f,
        titlePaddingTop = spacing_03,
        metaDataGroupTopPadding = spacing_03,
        metaDataWidthPercentage = 0.9f,
        textAlignment = if (landscapeTablet) TextAlign.Start else TextAlign.Center,
        genreAndSeriesTopPadding = spacing_02,
        platformLogoHasSpaceBetween = false,
        platformLogoPadding = spacing_03,
        platformLogoAlignment = Alignment.TopEnd,
    )
}
