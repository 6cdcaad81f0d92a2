/*
 * Picks the who's-watching layout for each window size: compact windows keep the defaults but add
 * 140dp of top padding below the app bar, and medium and expanded windows use the defaults
 * unchanged.
 */
package com.valbelio.itvplayer.ui.profile.whoiswatching

import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowSize

internal fun whoIsWatchingDimensionDecider(windowSize: WindowSize): WhoIsWatchingDimension? {
    return when (windowSize) {
        WindowSize.Compact -> {
            WhoIsWatchingDimension(
                contentTopPaddingToAppBar = 140.dp
            )
        }
        WindowSize.Medium, WindowSize.Expanded -> WhoIsWatchingDimension()
    }
}
