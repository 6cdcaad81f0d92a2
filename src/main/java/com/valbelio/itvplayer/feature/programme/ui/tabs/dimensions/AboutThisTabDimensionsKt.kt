/*
 * Picks the about tab dimensions for a screen layout. Each of the three lazy holders builds its
 * AboutThisTabDimensions on first use and then returns that same instance on every later call, so
 * repeat calls allocate nothing.
 */
@file:JvmName("AboutThisTabDimensionsKt")

package com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions

import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.spacing_09

/**
 * Used for every layout other than the two tablet ones; keeps the zero item spacing, the zero text
 * info padding and the 73.dp label width.
 */
private val defaultDimensions: Lazy<AboutThisTabDimensions> = lazy {
    AboutThisTabDimensions(
        horizontalPadding = spacing_05_5,
        topPadding = spacing_04,
        bottomPadding = spacing_07,
        titleBottomPadding = 10.dp,
        itemVerticalPadding = 7.dp
    )
}

/**
 * Portrait tablet adds spacing_07 text info padding but keeps the zero item horizontal spacing.
 */
private val tabletPortraitDimensions: Lazy<AboutThisTabDimensions> = lazy {
    AboutThisTabDimensions(
        horizontalPadding = spacing_07,
        topPadding = spacing_06,
        bottomPadding = spacing_09,
        titleBottomPadding = spacing_04,
        itemVerticalPadding = spacing_04,
        textInfoHorizontalPadding = spacing_07
    )
}

private val tabletLandscapeDimensions: Lazy<AboutThisTabDimensions> = lazy {
    AboutThisTabDimensions(
        horizontalPadding = spacing_09,
        topPadding = spacing_06,
        bottomPadding = spacing_09,
        titleBottomPadding = spacing_06,
        itemVerticalPadding = spacing_04,
        itemHorizontalSpacing = spacing_05,
        textInfoHorizontalPadding = spacing_07
    )
}

/**
 * Any layout besides the two tablet values falls to the default set.
 */
internal fun createAboutThisTabDimensions(
    screenLayout: WindowInfo.ScreenLayout
): AboutThisTabDimensions = when (screenLayout) {
    WindowInfo.ScreenLayout.TABLET_PORTRAIT -> tabletPortraitDimensions.value
    WindowInfo.ScreenLayout.TABLET_LANDSCAPE -> tabletLandscapeDimensions.value
    else -> defaultDimensions.value
}
