/*
 * Combines top bar, playback control and bottom bar states with a replay flag into one value, each
 * part starting from its default.
 */
package com.valbelio.itv.core.player.controls.state

import com.valbelio.itv.core.player.bottombar.state.BottomBarState
import com.valbelio.itv.core.player.topbar.state.TopBarState

data class PlayerControlsState(
    val topBarState: TopBarState = TopBarState(),
    val playbackControlsState: PlaybackControlsState = PlaybackControlsState(),
    val bottomBarState: BottomBarState = BottomBarState(),
    val isReplayAvailable: Boolean = false,
)
