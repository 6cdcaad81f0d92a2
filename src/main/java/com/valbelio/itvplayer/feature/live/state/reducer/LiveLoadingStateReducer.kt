/*
 * Tracks the loading spinner and the buffer dialog flag for the live player, copying the current
 * loading state for each handled event and returning it unchanged for the rest.
 */
package com.valbelio.itvplayer.feature.live.state.reducer

import com.valbelio.itv.core.player.loading.state.LoadingState
import com.valbelio.itvplayer.common.state.StateReducer
import com.valbelio.itvplayer.feature.live.player.LivePlayerEvent
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import javax.inject.Inject

class LiveLoadingStateReducer @Inject constructor() :
    StateReducer<LivePlayerState, LivePlayerEvent, LoadingState> {

    override fun invoke(currentState: LivePlayerState, event: LivePlayerEvent): LoadingState {
        val currentLoadingState = currentState.loadingState
        return when (event) {
            // Content break loading and buffering share the one isLoading flag, so whichever end
            // event comes next clears it.
            LivePlayerEvent.ContentBreakLoading -> currentLoadingState.copy(isLoading = true)
            LivePlayerEvent.ContentBreakStarted -> currentLoadingState.copy(isLoading = false)
            LivePlayerEvent.BufferingStarted -> currentLoadingState.copy(isLoading = true)
            // Clearing hasShownDialog here limits the dialog flag to one buffering spell;
            // ShowBufferDialog sets it without touching isLoading.
            LivePlayerEvent.BufferingEnded ->
                currentLoadingState.copy(isLoading = false, hasShownDialog = false)
            LivePlayerEvent.ShowBufferDialog -> currentLoadingState.copy(hasShownDialog = true)
            else -> currentLoadingState
        }
    }
}
