/*
 * Immutable flags saying which playback controls are available or enabled and whether playback is
 * playing; every flag defaults to false.
 */
package com.valbelio.itv.core.player.controls.state

data class PlaybackControlsState (
    val areSeekButtonsAvailable : Boolean = false,
    val areLiveControlButtonsEnabled : Boolean = false,
    val isPlaying : Boolean = false,
    val isLiveStreamDelayed : Boolean = false,
    val isPlayPauseButtonAvailable : Boolean = false,
    val isRestartPossible : Boolean = false
)
