/*
 * Chooses between two fixed sets of control paddings and button spacing by window size.
 * selectPlayerControlsDimensions reads rememberWindowInfo().isTablet and returns either the tablet
 * object or the mobile object. Each set also names its matching bottom bar dimensions, so the
 * controls and the bottom bar change form factor together.
 */
package com.valbelio.itv.core.player.controls.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.valbelio.itv.core.player.bottombar.ui.BottomBarDimensions
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07

/**
 * Paddings of the player controls overlay and the spacing between its buttons, per form factor.
 */
sealed class PlayerControlsDimensions(
    val horizontalPadding: Dp,
    val topPadding: Dp,
    val bottomPadding: Dp,
    val playerButtonSpacing: Dp,
    val bottomBarDimensions: BottomBarDimensions,
) {
    /**
     * Phone set, returned whenever the window is not reported as a tablet.
     */
    object MobilePlayerControlsDimensions : PlayerControlsDimensions(
        horizontalPadding = spacing_04,
        topPadding = spacing_03,
        bottomPadding = spacing_02,
        playerButtonSpacing = spacing_05,
        bottomBarDimensions = BottomBarDimensions.MobileBottomBarDimensions,
    )

    /**
     * Tablet set, paired with the tablet bottom bar dimensions.
     */
    object TabletPlayerControlsDimensions : PlayerControlsDimensions(
        horizontalPadding = spacing_07,
        topPadding = spacing_06,
        bottomPadding = spacing_04,
        playerButtonSpacing = spacing_07,
        bottomBarDimensions = BottomBarDimensions.TabletBottomBarDimensions,
    )
}

/**
 * It can only be called from composition, because rememberWindowInfo is composable. Both results
 * are singletons, so callers can share or compare them freely.
 */
@Composable
fun selectPlayerControlsDimensions(): PlayerControlsDimensions =
    if (rememberWindowInfo().isTablet) {
        PlayerControlsDimensions.TabletPlayerControlsDimensions
    } else {
        PlayerControlsDimensions.MobilePlayerControlsDimensions
    }
