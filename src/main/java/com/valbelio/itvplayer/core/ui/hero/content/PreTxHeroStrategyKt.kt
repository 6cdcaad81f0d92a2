/*
 * Maps a screen layout to one of three fixed PreTxHeroStrategy values and exposes the top-level
 * function to Java under the class name PreTxHeroStrategyKt. Each value sits in its own lazy
 * delegate, so it is built on first request and the same instance is returned afterwards. Tablet
 * portrait and tablet landscape have their own values, and every other layout gets the default.
 */
@file:JvmName("PreTxHeroStrategyKt")

package com.valbelio.itvplayer.core.ui.hero.content

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo

/**
 * This value is left-aligned, adds no padding below the action, and uses a 24.dp live genre logo,
 * against 28.dp in both tablet values.
 */
private val defaultStrategy = lazy {
    PreTxHeroStrategy(
        contentHorizontalAlignment = Alignment.Start,
        contentBottomPadding = 50.dp,
        titleBottomPadding = 8.dp,
        contentInfoBottomPadding = 12.dp,
        brandTitleBottomPadding = 8.dp,
        synopsesTopPadding = 8.dp,
        synopsisBottomPadding = 10.dp,
        ctaBottomPadding = 16.dp,
        actionBottomPadding = 0.dp,
        tagAndPartnerLogoBottomPadding = 12.dp,
        countdownTopPadding = 16.dp,
        countdownBottomPadding = 16.dp,
        liveGenreMetadataBottomPadding = 16.dp,
        liveGenreLogoHeight = 24.dp,
    )
}
/**
 * This is the only value that aligns content to the end, with 49.dp bottom padding against 50.dp
 * by default.
 */
private val tabletLandscapeStrategy = lazy {
    PreTxHeroStrategy(
        contentHorizontalAlignment = Alignment.End,
        contentBottomPadding = 49.dp,
        titleBottomPadding = 12.dp,
        contentInfoBottomPadding = 12.dp,
        brandTitleBottomPadding = 8.dp,
        synopsesTopPadding = 12.dp,
        synopsisBottomPadding = 16.dp,
        ctaBottomPadding = 16.dp,
        actionBottomPadding = 16.dp,
        tagAndPartnerLogoBottomPadding = 16.dp,
        countdownTopPadding = 17.dp,
        countdownBottomPadding = 16.dp,
        liveGenreMetadataBottomPadding = 16.dp,
        liveGenreLogoHeight = 28.dp,
    )
}
/**
 * This is the only value that overrides the default Start synopsis alignment, centring the text to
 * match the centred content.
 */
private val tabletPortraitStrategy = lazy {
    PreTxHeroStrategy(
        contentHorizontalAlignment = Alignment.CenterHorizontally,
        contentBottomPadding = 32.dp,
        titleBottomPadding = 8.dp,
        contentInfoBottomPadding = 16.dp,
        brandTitleBottomPadding = 8.dp,
        synopsesTopPadding = 8.dp,
        synopsisBottomPadding = 16.dp,
        ctaBottomPadding = 16.dp,
        actionBottomPadding = 16.dp,
        tagAndPartnerLogoBottomPadding = 16.dp,
        countdownTopPadding = 16.dp,
        countdownBottomPadding = 16.dp,
        liveGenreMetadataBottomPadding = 16.dp,
        liveGenreLogoHeight = 28.dp,
        synopsisTextAlignment = TextAlign.Center,
    )
}

/**
 * The when chooses a Lazy, and the trailing .value builds it if needed. For example,
 * TABLET_LANDSCAPE selects tabletLandscapeStrategy and returns its 49.dp-padding instance.
 */
fun getPreTxHeroStrategy(screenLayout: WindowInfo.ScreenLayout): PreTxHeroStrategy =
    when (screenLayout) {
        WindowInfo.ScreenLayout.TABLET_PORTRAIT  -> tabletPortraitStrategy

        WindowInfo.ScreenLayout.TABLET_LANDSCAPE -> tabletLandscapeStrategy

        else             -> defaultStrategy
    }.value
