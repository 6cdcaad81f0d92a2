/*
 * Maps a WindowInfo screen layout to a ready HeroStrategy. Tablet portrait and tablet landscape
 * each get their own value set, and every other layout falls into one shared set. In all three
 * branches, isPreTx switches the content info text colour between textSecondary and neutral200. In
 * the two tablet branches it also switches the top padding percentage. The JvmName fixes the class
 * name that Java callers see for these top-level functions.
 */
@file:JvmName("HeroStrategyKt")

package com.valbelio.itvplayer.core.ui.hero

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.neutral200
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.spacing_09
import com.valbelio.itvplayer.core.ui.theme.textSecondary

/**
 * Builds a new HeroStrategy on each call. Callers that omit isPreTx get neutral200 and the lower
 * tablet top padding. The fallback branch replaces both stop lists: it uses three vertical stops
 * and an empty horizontal list, and it centres the content horizontally.
 */
fun getHeroStrategy(
    screenLayout: WindowInfo.ScreenLayout,
    isPreTx: Boolean = false
): HeroStrategy = when (screenLayout) {
    // Portrait keeps the default colour stops and a maxWidthPercentage of 1.0. Its compact width,
    // title image width and title text width all share 0.3866. With isPreTx true,
    // topPaddingPercentage is 0.3173; with false, it is 0.3002.
    WindowInfo.ScreenLayout.TABLET_PORTRAIT -> HeroStrategy(
        imageAspectRatio = 1.9603f,
        imageWidthPercentage = 0.8238f,
        topPaddingPercentage = if (isPreTx) 0.3173f else 0.3002f,
        horizontalPadding = spacing_07,
        maxWidthPercentage = 1.0f,
        compactWidthPercentage = 0.3866f,
        partnerLogoAlignment = Alignment.Bottom,
        partnerLogoImageScale = 0.69f,
        titleImageWidthPercentage = 0.3866f,
        titleImageAspectRatio = 2.7523f,
        titleBottomPadding = spacing_05,
        titleTextWidthPercentage = 0.3866f,
        tagWidth = 32.dp,
        tagHeight = 16.dp,
        subtitleLogoSize = 14.dp,
        contentInfoTextColor = if (isPreTx) { textSecondary } else { neutral200 },
        contentsAlignment = Alignment.Start,
        actionVerticalPadding = spacing_05_5,
        heroActionContainerSize = 74.dp,
        synopsisMaxLines = 2
    )

    // Landscape keeps the default stops but narrows maxWidthPercentage to 0.4350 and uses
    // spacing_09 padding. Title image and compact widths share 0.6250 while title text spans 1.0.
    // Top padding is 0.250 with isPreTx and 0.1481 without.
    WindowInfo.ScreenLayout.TABLET_LANDSCAPE -> HeroStrategy(
        imageAspectRatio = 1.9593f,
        imageWidthPercentage = 0.8266f,
        topPaddingPercentage = if (isPreTx) 0.250f else 0.1481f,
        horizontalPadding = spacing_09,
        maxWidthPercentage = 0.4350f,
        compactWidthPercentage = 0.6250f,
        partnerLogoAlignment = Alignment.Bottom,
        partnerLogoImageScale = 0.69f,
        titleImageWidthPercentage = 0.6250f,
        titleImageAspectRatio = 2.7523f,
        titleBottomPadding = spacing_05_5,
        titleTextWidthPercentage = 1.0f,
        tagWidth = 32.dp,
        tagHeight = 16.dp,
        subtitleLogoSize = 14.dp,
        contentInfoTextColor = if (isPreTx) { textSecondary } else { neutral200 },
        contentsAlignment = Alignment.Start,
        actionVerticalPadding = spacing_05_5,
        heroActionContainerSize = 74.dp,
        synopsisMaxLines = 3
    )

    else -> HeroStrategy(
        imageAspectRatio = 1.7821f,
        imageWidthPercentage = 1.0f,
        verticalColourStops = listOf(
            0.6240f to Color.Transparent,
            0.9196f to backgroundPrimary.copy(alpha = 0.92f),
            1.0f to backgroundPrimary
        ),
        horizontalColourStops = emptyList(),
        topPaddingPercentage = 0.7920f,
        horizontalPadding = spacing_05_5,
        maxWidthPercentage = 1.0f,
        compactWidthPercentage = 1.0f,
        partnerLogoAlignment = Alignment.CenterVertically,
        partnerLogoImageScale = 0.63f,
        titleImageWidthPercentage = 0.7813f,
        titleImageAspectRatio = 2.7473f,
        titleBottomPadding = spacing_05,
        titleTextWidthPercentage = 1.0f,
        tagWidth = 28.dp,
        tagHeight = 14.dp,
        subtitleLogoSize = 14.dp,
        contentInfoTextColor = if (isPreTx) { textSecondary } else { neutral200 },
        contentsAlignment = Alignment.CenterHorizontally,
        actionVerticalPadding = spacing_04,
        heroActionContainerSize = 72.dp,
        synopsisMaxLines = 4
    )
}
