/*
 * Picks fixed spacing values for the premium rail by window shape. Three strategies are built
 * lazily and held at file level, and createSpacingStrategy returns one of them. Every call for the
 * same window type therefore yields the same shared instance.
 */
@file:JvmName("PremiumRailSpacingStrategyKt")

package com.valbelio.itvplayer.tilefactory.row.premiumrail

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_10
import com.valbelio.itvplayer.core.ui.theme.spacing_13
import com.valbelio.itvplayer.core.ui.theme.spacing_16

private val phoneStrategy: Lazy<PremiumRailSpacingStrategy> = lazy {
    PremiumRailSpacingStrategy(
        horizontal = spacing_10,
        top = spacing_10,
        bulletPointHorizontal = spacing_05,
        bulletPointVertical = spacing_05,
        railTop = spacing_10,
        buttonTop = spacing_10,
    )
}

/**
 * A tablet in portrait gets a wider side inset (spacing_13) and a larger gap above the rail
 * (spacing_16), and all other values match the phone's.
 */
private val tabletStrategy: Lazy<PremiumRailSpacingStrategy> = lazy {
    PremiumRailSpacingStrategy(
        horizontal = spacing_13,
        top = spacing_10,
        bulletPointHorizontal = spacing_05,
        bulletPointVertical = spacing_05,
        railTop = spacing_16,
        buttonTop = spacing_10,
    )
}

/**
 * Holds the same values as the phone strategy, as a separate instance.
 */
private val landscapeStrategy: Lazy<PremiumRailSpacingStrategy> = lazy {
    PremiumRailSpacingStrategy(
        horizontal = spacing_10,
        top = spacing_10,
        bulletPointHorizontal = spacing_05,
        bulletPointVertical = spacing_05,
        railTop = spacing_10,
        buttonTop = spacing_10,
    )
}

internal fun createSpacingStrategy(windowInfo: WindowInfo): PremiumRailSpacingStrategy =
    when {
        // Landscape is checked first, so a tablet in landscape gets landscapeStrategy, not
        // tabletStrategy.
        windowInfo.isLandscape() -> landscapeStrategy.value
        windowInfo.isTablet() -> tabletStrategy.value
        else -> phoneStrategy.value
    }
