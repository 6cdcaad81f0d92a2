package com.valbelio.itvplayer.feature.myitvx.downloads

import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo

/**
 * The downloads page's styles for the window: the phone defaults; a tablet is no mobile, gives the
 * thumbnail less of the width and bounds the upsell button.
 */
fun getStylesForWindowSize(info: WindowInfo): DownloadsItemStyles =
    if (info.isTablet()) {
        DownloadsItemStyles(isMobile = false, guidelineStartFraction = 0.3f, upsellButtonWidth = 280.dp)
    } else {
        DownloadsItemStyles()
    }
