/*
 * Gives the latest screen's hero carousel a top padding of 0.dp on tablets and 24.dp otherwise.
 */
package com.valbelio.itvplayer.feature.worldcup.ui.latest

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo

data class LatestDimensions(
    val heroCarouselTopPadding: Dp,
)

/**
 * Each lazy value is built on first use, and every later call returns that same instance.
 */
private val defaultLatestDimensions =
    lazy {
        LatestDimensions(
            heroCarouselTopPadding = 24.dp,
        )
    }

private val tabletLatestDimensions =
    lazy {
        LatestDimensions(
            heroCarouselTopPadding = 0.dp,
        )
    }

fun createLatestDimensions(windowInfo: WindowInfo): LatestDimensions =
    if (windowInfo.isTablet()) {
        tabletLatestDimensions.value
    } else {
        defaultLatestDimensions.value
    }
