/*
 * Gives the spacing above and below the seek bar for a mobile layout and a tablet layout. Each
 * layout is a singleton of a sealed class, so a when over them needs no else branch.
 */
package com.valbelio.itv.core.player.bottombar.ui

import androidx.compose.ui.unit.Dp
import com.valbelio.itvplayer.core.ui.theme.spacing_01
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.spacing_10

/**
 * Values are fixed per layout, and only the two objects below can exist.
 */
sealed class BottomBarDimensions(
    val seekBarTopSpacing: Dp,
    val seekBarBottomSpacing: Dp
) {
    object MobileBottomBarDimensions : BottomBarDimensions(
        seekBarTopSpacing = spacing_01,

        seekBarBottomSpacing = spacing_05
    )

    object TabletBottomBarDimensions : BottomBarDimensions(
        seekBarTopSpacing = spacing_07,

        seekBarBottomSpacing = spacing_10
    )
}
