package com.valbelio.itvplayer.feature.categories.newsregionpicker

import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo

private val smartphoneSpacingStrategy by lazy {
    NewsRegionSelectorSpacingStrategy(
        verticalTextSpacing = 8.dp,
    )
}

private val tabletPortraitSpacingStrategy by lazy {
    NewsRegionSelectorSpacingStrategy(
        verticalTextSpacing = 6.dp,
    )
}

private val landscapeSpacingStrategy by lazy {
    NewsRegionSelectorSpacingStrategy(
        verticalTextSpacing = 6.dp,
    )
}

/**
 * Smartphone is checked first, so a phone in landscape still gets 8.dp; only non-smartphones reach
 * the landscape branch.
 */
fun determineSpacing(windowInfo: WindowInfo): NewsRegionSelectorSpacingStrategy {
    return when {
        windowInfo.isSmartphone -> smartphoneSpacingStrategy
        windowInfo.isLandscape -> landscapeSpacingStrategy
        else -> tabletPortraitSpacingStrategy
    }
}
