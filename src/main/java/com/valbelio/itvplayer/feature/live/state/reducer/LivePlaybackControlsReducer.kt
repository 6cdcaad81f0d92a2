/*
 * Derives the playback controls state (seek, live and play/pause button availability, restart,
 * play state and live delay) from live player events, starting from the controls state already
 * held in the player state. A playlist load sets the baseline from whether the request is
 * simulcast. Ads disable the live controls until the break ends or fails to load. The
 * recommendations panel switches controls off on phones.
 */
package com.valbelio.itvplayer.feature.live.state.reducer

import com.valbelio.itv.core.player.controls.state.PlaybackControlsState
import com.valbelio.itvplayer.common.state.StateReducer
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.feature.live.player.LivePlayerEvent
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import javax.inject.Inject

class LivePlaybackControlsReducer @Inject constructor(
    val deviceInfoProvider: DeviceInfoProvider
) : StateReducer<LivePlayerState, LivePlayerEvent, PlaybackControlsState> {
    override fun invoke(
        currentState: LivePlayerState,
        event: LivePlayerEvent
    ): PlaybackControlsState {
        val playbackControlsState = currentState.playerControlsState.playbackControlsState
        return when (event) {
            is LivePlayerEvent.PlaylistLoaded ->
                playbackControlsState.copy(
                    areSeekButtonsAvailable =
                    event.playlistPlayerRequest.playbackRequest.isSimulcast,
                    areLiveControlButtonsEnabled =
                    event.playlistPlayerRequest.playbackRequest.isSimulcast,
                    isPlayPauseButtonAvailable =
                    event.playlistPlayerRequest.playbackRequest.isSimulcast
                )
            is LivePlayerEvent.ContentUpdate -> {
                playbackControlsState.copy(isRestartPossible = event.canRestart)
            }
            LivePlayerEvent.PlaybackPaused -> playbackControlsState.copy(isPlaying = false)
            is LivePlayerEvent.AdStarted ->
                playbackControlsState.copy(
                    areLiveControlButtonsEnabled = false,
                    isPlaying = true
                )
            is LivePlayerEvent.ContentBreakEnded,
            is LivePlayerEvent.ContentBreakLoadingError ->
                playbackControlsState.copy(areLiveControlButtonsEnabled = true)
            is LivePlayerEvent.BufferingEnded,
            is LivePlayerEvent.PlaybackResumed ->
                playbackControlsState.copy(isPlaying = true)
            is LivePlayerEvent.LiveDelayStateChanged -> {
                playbackControlsState.copy(isLiveStreamDelayed = event.isDelayed)
            }
            LivePlayerEvent.RecommendationsPanelExpanded -> {
                // The screen size is read on each expansion. On Phone the live controls and
                // play/pause are switched off, and on any other size both are set on.
                val shouldEnableLiveControls =
                    deviceInfoProvider.screenSize != DeviceInfo.ScreenSize.Phone

                playbackControlsState.copy(
                    areLiveControlButtonsEnabled = shouldEnableLiveControls,
                    isPlayPauseButtonAvailable = shouldEnableLiveControls
                )
            }
            // Collapsing or moving the panel turns both back on, regardless of the screen size or
            // the simulcast flag set earlier.
            LivePlayerEvent.RecommendationsPanelCollapsedOrMoving -> playbackControlsState.copy(
                areLiveControlButtonsEnabled = true,
                isPlayPauseButtonAvailable = true
            )
            else -> playbackControlsState
        }
    }
}
