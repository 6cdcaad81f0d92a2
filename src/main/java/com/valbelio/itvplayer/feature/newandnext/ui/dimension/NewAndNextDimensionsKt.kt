/*
 * Builds three preset measurement sets and picks one for a given screen layout. Each preset sits
 * in a Kotlin lazy, so it is built on its first request and the same instance is returned after
 * that. createNewAndNextDimensions maps the two tablet layouts to their own presets and every
 * other layout to the default preset. The JvmName fixes the class name that Java code sees for
 * these top-level declarations.
 */
@file:JvmName("NewAndNextDimensionsKt")

package com.valbelio.itvplayer.feature.newandnext.ui.dimension

import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo.ScreenLayout

/**
 * This is the fallback for every layout that is not a tablet layout, and it has the smallest
 * content and item padding of the three.
 */
internal val defaultDimensionsLazy = lazy {
    NewAndNextDimensions(
        contentHorizontalPadding = 20.dp,
        contentTopPadding = 30.dp,
        itemsVerticalPadding = 15.dp,
        itemsBottomPadding = 25.dp,
        releaseDateTextHorizontalPadding = 16.dp,
        releaseDateTextVerticalPadding = 6.dp,
        tileInfoContainerPadding = 10.dp,
        tileMetadataVerticalPadding = 5.dp,
        tileVolumeButtonPadding = 7.dp,
        tileVolumeButtonSize = 20.dp,
        tilePlayButtonSize = 90.dp,
        tileVideoAspectRatio = 16f / 9f,
        tileButtonHorizontalPadding = 20.dp,
        backToTopButtonTopPadding = 16.dp,
        activeZoneBottomPercentage = 0.5f,
        remindMeButtonIconSize = 14.dp,
        countdownTopPadding = 8.dp,
    )
}
/**
 * This differs from the default only in its padding: content horizontal 50 vs 20, items vertical
 * 30 vs 15, and items bottom 50 vs 25.
 */
internal val tabletPortraitDimensionsLazy = lazy {
    NewAndNextDimensions(
        contentHorizontalPadding = 50.dp,
        contentTopPadding = 30.dp,
        itemsVerticalPadding = 30.dp,
        itemsBottomPadding = 50.dp,
        releaseDateTextHorizontalPadding = 16.dp,
        releaseDateTextVerticalPadding = 6.dp,
        tileInfoContainerPadding = 10.dp,
        tileMetadataVerticalPadding = 5.dp,
        tileVolumeButtonPadding = 7.dp,
        tileVolumeButtonSize = 20.dp,
        tilePlayButtonSize = 90.dp,
        tileVideoAspectRatio = 16f / 9f,
        tileButtonHorizontalPadding = 20.dp,
        backToTopButtonTopPadding = 16.dp,
        activeZoneBottomPercentage = 0.5f,
        remindMeButtonIconSize = 14.dp,
        countdownTopPadding = 8.dp,
    )
}
/**
 * This has the widest content padding (100) and items vertical padding of 40, and it lowers
 * activeZoneBottomPercentage from 0.5f to 0.33f.
 */
internal val tabletLandscapeDimensionsLazy = lazy {
    NewAndNextDimensions(
        contentHorizontalPadding = 100.dp,
        contentTopPadding = 30.dp,
        itemsVerticalPadding = 40.dp,
        itemsBottomPadding = 50.dp,
        releaseDateTextHorizontalPadding = 16.dp,
        releaseDateTextVerticalPadding = 6.dp,
        tileInfoContainerPadding = 10.dp,
        tileMetadataVerticalPadding = 5.dp,
        tileVolumeButtonPadding = 7.dp,
        tileVolumeButtonSize = 20.dp,
        tilePlayButtonSize = 90.dp,
        tileVideoAspectRatio = 16f / 9f,
        tileButtonHorizontalPadding = 20.dp,
        backToTopButtonTopPadding = 16.dp,
        activeZoneBottomPercentage = 0.33f,
        remindMeButtonIconSize = 14.dp,
        countdownTopPadding = 8.dp,
    )
}
/**
 * Reading .value starts the chosen lazy on its first call. For example, TABLET_LANDSCAPE yields
 * contentHorizontalPadding 100.dp, and calling again returns that same cached object.
 */
fun createNewAndNextDimensions(screenLayout: ScreenLayout): NewAndNextDimensions =
    when (screenLayout) {
            ScreenLayout.TABLET_PORTRAIT -> tabletPortraitDimensionsLazy
            ScreenLayout.TABLET_LANDSCAPE -> tabletLandscapeDimensionsLazy
            else -> defaultDimensionsLazy
        }
        .value
