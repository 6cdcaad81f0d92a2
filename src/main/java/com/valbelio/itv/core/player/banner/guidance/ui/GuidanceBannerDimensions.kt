/*
 * Picks the guidance banner's sizes by device class. rememberWindowInfo decides whether the window
 * is a tablet, and the matching subclass carries a fixed minimum height, 98.dp for tablets and
 * 56.dp otherwise. The current width class is passed through unchanged, so callers read both
 * values from the base type.
 */
package com.valbelio.itv.core.player.banner.guidance.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo

sealed class GuidanceBannerDimensions(val minBannerHeight: Dp, val screenWidthInfo: WindowSize) {
    data class MobileGuidanceDimensions(val widthSize: WindowSize) : GuidanceBannerDimensions(
        minBannerHeight = 56.dp,
        screenWidthInfo = widthSize,
    )

    data class TabletGuidanceDimensions(val widthSize: WindowSize) : GuidanceBannerDimensions(
        minBannerHeight = 98.dp,
        screenWidthInfo = widthSize,
    )
}

@Composable
fun selectGuidanceBannerDimensions(): GuidanceBannerDimensions {
    val windowInfo = rememberWindowInfo()
    // Any window not reported as a tablet, phones included, gets the mobile dimensions.
    return if (windowInfo.isTablet) {
        GuidanceBannerDimensions.TabletGuidanceDimensions(windowInfo.screenWidthInfo)
    } else {
        GuidanceBannerDimensions.MobileGuidanceDimensions(windowInfo.screenWidthInfo)
    }
}
