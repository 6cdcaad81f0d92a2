/*
 * Picks the seek-button spacing for the playback controls from the device class. Tablets get
 * spacing_13 and all other devices get spacing_11, each set as a singleton subclass of a sealed
 * class.
 */
package com.valbelio.itv.core.player.controls.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_11
import com.valbelio.itvplayer.core.ui.theme.spacing_13

/**
 * Being sealed, this class allows only the two objects below, so a when over it can cover every
 * case without an else branch.
 */
sealed class PlaybackControlsDimensions(val seekButtonSpacing: Dp) {
    object MobilePlaybackControlDimensions : PlaybackControlsDimensions(seekButtonSpacing = spacing_11)
    object TabletPlaybackControlDimensions : PlaybackControlsDimensions(seekButtonSpacing = spacing_13)
}

/**
 * Window info is read again on each composition, so the result follows the current isTablet value.
 */
@Composable
fun selectPlaybackControlsDimensions(): PlaybackControlsDimensions =
    if (rememberWindowInfo().isTablet) {
        PlaybackControlsDimensions.TabletPlaybackControlDimensions
    } else {
        PlaybackControlsDimensions.MobilePlaybackControlDimensions
    }
