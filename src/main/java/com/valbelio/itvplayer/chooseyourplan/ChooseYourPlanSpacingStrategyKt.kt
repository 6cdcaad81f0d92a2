/*
 * Picks one of three fixed spacing sets from window information. Each set is built lazily on first
 * use and reused after that, so repeated calls return the same instance.
 */
@file:JvmName("ChooseYourPlanSpacingStrategyKt")

package com.valbelio.itvplayer.chooseyourplan

import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo

/**
 * Smartphone spacing strategy.
 */
private val smartphoneSpacing = lazy {
    ChooseYourPlanSpacingStrategy(
        screenMargin = 16.dp,
        toolbarToTitleSpacing = 16.dp,
        subscriptionBoxInternalPadding = 16.dp,
        benefitsListHorizontalPadding = 16.dp,
        benefitsListVerticalPadding = 16.dp,
    )
}

/**
 * Tablet spacing strategy.
 */
private val tabletSpacing = lazy {
    // Differs from smartphone spacing only in the wider 32dp margin and the 64dp gap below the
    // toolbar.
    ChooseYourPlanSpacingStrategy(
        screenMargin = 32.dp,
        toolbarToTitleSpacing = 64.dp,
        subscriptionBoxInternalPadding = 16.dp,
        benefitsListHorizontalPadding = 16.dp,
        benefitsListVerticalPadding = 16.dp,
    )
}

/**
 * Landscape spacing strategy.
 */
private val landscapeSpacing = lazy {
    // Halves the benefits list padding to 8dp; the other values match smartphone spacing.
    ChooseYourPlanSpacingStrategy(
        screenMargin = 16.dp,
        toolbarToTitleSpacing = 16.dp,
        subscriptionBoxInternalPadding = 16.dp,
        benefitsListHorizontalPadding = 8.dp,
        benefitsListVerticalPadding = 8.dp,
    )
}

/**
 * Retrieves the spacing strategy, depending on window.
 */
fun determineSpacing(windowInfo: WindowInfo): ChooseYourPlanSpacingStrategy =
    when {
        // This check comes first, so a smartphone in landscape still gets smartphone spacing.
        windowInfo.isSmartphone() -> smartphoneSpacing.value
        // Only non-smartphone windows reach this check. A landscape tablet gets 8dp benefits
        // padding, while a portrait one falls through to tabletSpacing.
        windowInfo.isLandscape() -> landscapeSpacing.value
        else -> tabletSpacing.value
    }
