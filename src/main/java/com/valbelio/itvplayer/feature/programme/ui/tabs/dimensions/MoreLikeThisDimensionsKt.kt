/*
 * Maps a screen layout to one of two lazily built, shared more-like-this dimension sets; both
 * tablet orientations use the same set.
 */
@file:JvmName("MoreLikeThisDimensionsKt")

package com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_09

/**
 * Used for phones and any other non-tablet layout; keeps the default spacing_04 image spacing.
 */
private val defaultDimensions: Lazy<MoreLikeThisDimensions> = lazy {
    MoreLikeThisDimensions(
        horizontalPadding = spacing_05_5,
        verticalPadding = spacing_04
    )
}

/**
 * Used for both tablet orientations; adds wider horizontal padding and spacing_05 between images,
 * with the same vertical padding.
 */
private val tabletDimensions: Lazy<MoreLikeThisDimensions> = lazy {
    MoreLikeThisDimensions(
        horizontalPadding = spacing_09,
        verticalPadding = spacing_04,
        imageSpacing = spacing_05
    )
}

internal fun createMoreLikeThisDimensions(
    screenLayout: WindowInfo.ScreenLayout
): MoreLikeThisDimensions = when (screenLayout) {
    WindowInfo.ScreenLayout.TABLET_PORTRAIT, WindowInfo.ScreenLayout.TABLET_LANDSCAPE -> tabletDimensions.value
    else -> defaultDimensions.value
}
