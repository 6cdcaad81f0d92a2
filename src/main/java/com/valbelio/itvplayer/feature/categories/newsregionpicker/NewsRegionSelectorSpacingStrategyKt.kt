/*
 * Picks one of three fixed sets of spacing values for the news region selector from the window
 * info. Each set is a lazily built NewsRegionSelectorSpacingStrategy, created on first use and
 * reused afterwards. determineSpacing checks isSmartphone before isLandscape, so the phone set
 * wins whenever both are true.
 */
package com.valbelio.itvplayer.feature.categories.newsregionpicker

import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo

/**
 * Phone set: 16dp for margins and section gaps, 8dp for region item padding and the sign-in header
 * bottom padding.
 */
private val smartphoneSpacingStrategy by lazy {
    NewsRegionSelectorSpacingStrategy(
        screenMargin = 16.dp,
        toolbarToTitleSpacing = 16.dp,
        titleToGridSpacing = 16.dp,
        gridToSeparatorSpacing = 16.dp,
        separatorToSignInBoxSpacing = 16.dp,
        regionItemsInternalPadding = 8.dp,
        regionNameHorizontalPadding = 16.dp,
        signInHeaderPaddingBottom = 8.dp,
        signInDescriptionPaddingBottom = 16.dp,
    )
}

private val tabletPortraitSpacingStrategy by lazy {
    NewsRegionSelectorSpacingStrategy(
        screenMargin = 24.dp,
        toolbarToTitleSpacing = 24.dp,
        titleToGridSpacing = 24.dp,
        gridToSeparatorSpacing = 24.dp,
        separatorToSignInBoxSpacing = 24.dp,
        regionItemsInternalPadding = 6.dp,
        regionNameHorizontalPadding = 24.dp,
        signInHeaderPaddingBottom = 8.dp,
        signInDescriptionPaddingBottom = 16.dp,
    )
}

/**
 * Same values as the tablet portrait set, so landscape and tablet portrait look identical today.
 */
private val landscapeSpacingStrategy by lazy {
    NewsRegionSelectorSpacingStrategy(
        screenMargin = 24.dp,
        toolbarToTitleSpacing = 24.dp,
        titleToGridSpacing = 24.dp,
        gridToSeparatorSpacing = 24.dp,
        separatorToSignInBoxSpacing = 24.dp,
        regionItemsInternalPadding = 6.dp,
        regionNameHorizontalPadding = 24.dp,
        signInHeaderPaddingBottom = 8.dp,
        signInDescriptionPaddingBottom = 16.dp,
    )
}

fun determineSpacing(windowInfo: WindowInfo): NewsRegionSelectorSpacingStrategy {
    return when {
        // Order matters here: a phone in landscape still gets the 16dp phone margins, not the 24dp
        // landscape ones.
        windowInfo.isSmartphone -> smartphoneSpacingStrategy
        windowInfo.isLandscape -> landscapeSpacingStrategy
        else -> tabletPortraitSpacingStrategy
    }
}
