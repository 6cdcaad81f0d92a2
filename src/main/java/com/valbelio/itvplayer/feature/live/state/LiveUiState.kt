/*
 * Holds the live screen's channel cards, player state, selected index, and loading and error
 * flags.
 */
package com.valbelio.itvplayer.feature.live.state

import androidx.compose.runtime.Stable

@Stable
data class LiveUiState(
    val channels: List<ChannelState> = emptyList(),
    val playerState: LivePlayerState = LivePlayerState(),
    val selectedChannelIndex: Int = -1,
    val isLoading: Boolean = true,
    val hasError: Boolean = false,
    val exitLiveTabOnBackPress: Boolean = false
) {
    /**
     * Fixed when the state is constructed; true only when there are two or more channels.
     */
    val canCollapseCards: Boolean = channels.size > MIN_CHANNEL_NUMBER

    companion object {
        private const val MIN_CHANNEL_NUMBER = 1
    }
}
