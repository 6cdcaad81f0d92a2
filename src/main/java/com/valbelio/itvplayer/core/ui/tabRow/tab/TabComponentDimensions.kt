/*
 * Maps a screen layout to tab sizes. The two tablet layouts get taller minimum heights, wider
 * padding and a 2.dp highlight bar. Every other layout gets a compact 26.dp height, spacing_04
 * padding and a 1.dp bar.
 */
package com.valbelio.itvplayer.core.ui.tabRow.tab

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo.ScreenLayout
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05

/**
 * The highlight height defaults to 2.dp, but every branch below passes it explicitly.
 */
data class TabComponentDimensions(
    val minHeight: Dp,
    val horizontalPadding: Dp,
    val selectedTabHighlightHeight: Dp = 2.dp,
)

fun createTabComponentDimensions(
    screenLayout: ScreenLayout,
) = when (screenLayout) {
    ScreenLayout.TABLET_PORTRAIT ->
        TabComponentDimensions(
            minHeight = 34.dp,
            horizontalPadding = spacing_05,
            selectedTabHighlightHeight = 2.dp,
        )
    /**
     * Landscape differs from portrait only in minimum height, which is 38.dp against 34.dp.
     */
    ScreenLayout.TABLET_LANDSCAPE ->
        TabComponentDimensions(
            minHeight = 38.dp,
            horizontalPadding = spacing_05,
            selectedTabHighlightHeight = 2.dp,
        )
    else ->
        TabComponentDimensions(
            minHeight = 26.dp,
            horizontalPadding = spacing_04,
            selectedTabHighlightHeight = 1.dp,
        )
}
