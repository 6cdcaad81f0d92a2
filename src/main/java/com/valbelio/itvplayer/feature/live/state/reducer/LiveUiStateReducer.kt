/*
 * Holds one live UI state in a flow, and each method changes only its own fields through an atomic
 * update. A negative selected index and an empty channel list both mean loading, so isLoading
 * becomes false only once channels and a selected index have both arrived, in either order. Being
 * a singleton, every injection in its scoped component shares this state.
 */
package com.valbelio.itvplayer.feature.live.state.reducer

import com.valbelio.itvplayer.feature.live.state.ChannelState
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import com.valbelio.itvplayer.feature.live.state.LiveUiState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@Singleton
class LiveUiStateReducer @Inject constructor() {

    /**
     * Callers see this only through uiState, so outside code can read the state but not set it.
     */
    private val mutableUiState: MutableStateFlow<LiveUiState> = MutableStateFlow(LiveUiState())
    val uiState: StateFlow<LiveUiState>
        get() = mutableUiState

    fun updateChannels(channels: List<ChannelState>) {
        // Loading is taken from the previous index. After setToLoading sets it to -1, new channels
        // keep isLoading true until an index is chosen. Any earlier error is cleared.
        mutableUiState.update { previous ->
            val isLoading = previous.selectedChannelIndex < 0
            previous.copy(
                channels = channels,
                isLoading = isLoading,
                hasError = false
            )
        }
    }

    fun updateSelectedChannelIndex(index: Int) {
        mutableUiState.update { previous ->
            val isLoading = previous.channels.isEmpty()
            previous.copy(
                selectedChannelIndex = index,
                isLoading = isLoading
            )
        }
    }

    /**
     * The recommendations panel is built by the view model (from the rows and my list), not by the
     * player, so the panel already shown is kept.
     */
    fun updatePlayerState(playerState: LivePlayerState) {
        mutableUiState.update { previous ->
            previous.copy(
                playerState = playerState.copy(
                    recommendationsPanelState = previous.playerState.recommendationsPanelState
                )
            )
        }
    }

    /**
     * This is the only way the panel changes apart from resetState, because updatePlayerState
     * carries the previous panel over.
     */
    fun updateRecommendationsPanelState(panelState: LivePlayerState.RecommendationsPanelState) {
        mutableUiState.update { previous ->
            previous.copy(playerState = previous.playerState.copy(recommendationsPanelState = panelState))
        }
    }

    /**
     * This flips only hasVolume. The rest of the player state, including the panel, stays as it
     * is.
     */
    fun displayMutedPreview() {
        mutableUiState.update { previous ->
            previous.copy(
                playerState = previous.playerState.copy(
                    hasVolume = false
                )
            )
        }
    }

    fun displayVolumePreview() {
        mutableUiState.update { previous ->
            previous.copy(
                playerState = previous.playerState.copy(
                    hasVolume = true
                )
            )
        }
    }

    /**
     * The -1 is the loading marker that updateChannels tests. The channel list is kept.
     */
    fun setToLoading() {
        mutableUiState.update { previous ->
            previous.copy(
                selectedChannelIndex = -1,
                isLoading = true
            )
        }
    }

    /**
     * The error stays set until the next updateChannels clears it.
     */
    fun setError() {
        mutableUiState.update { previous ->
            previous.copy(
                isLoading = false,
                hasError = true
            )
        }
    }

    fun setExitLiveTabOnFullScreenBackPress(exitOnBackPress: Boolean) {
        mutableUiState.update { previous ->
            previous.copy(
                exitLiveTabOnBackPress = exitOnBackPress
            )
        }
    }

    fun resetState() {
        // The previous value is ignored, so channels, panel, flags and index all go back to their
        // defaults.
        mutableUiState.update {
            LiveUiState()
        }
    }
}
