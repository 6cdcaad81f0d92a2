/*
 * Keeps two fields for the debug overlay: contentState, the kind of content the loaded request
 * plays, and currentState, what is on screen now. A playlist load sets both. Ad starts change only
 * currentState. The end of a dynamic ad or of a content break copies contentState back, so the
 * overlay returns to the loaded kind.
 */
package com.valbelio.itvplayer.feature.live.state.reducer

import com.valbelio.itvplayer.common.state.StateReducer
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.feature.live.player.LivePlayerEvent
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import com.valbelio.itvplayer.feature.live.state.LivePlayerState.DebugContentState
import javax.inject.Inject

/**
 * The debug overlay: what the loaded request plays (live, start again or FAST) and what plays now
 * (that content, or an advert or a dynamically inserted advert).
 */
class DebugStateReducer @Inject constructor() :
    StateReducer<LivePlayerState, LivePlayerEvent, LivePlayerState.DebugState> {

    override fun invoke(currentState: LivePlayerState, event: LivePlayerEvent): LivePlayerState.DebugState {
        val debugState = currentState.debugState
        return when (event) {
            is LivePlayerEvent.PlaylistLoaded -> {
                val request = event.playlistPlayerRequest.playbackRequest
                val contentState = when {
                    // This check runs before isFast, so a start-again item reads StartAgain even
                    // when its request is also FAST.
                    request.playableItem is ChannelWithStartAgainData -> DebugContentState.StartAgain
                    request.isFast -> DebugContentState.Fast
                    else -> DebugContentState.Live
                }
                debugState.copy(contentState = contentState, currentState = contentState)
            }
            is LivePlayerEvent.AdStarted -> debugState.copy(currentState = DebugContentState.Ad)
            is LivePlayerEvent.DynamicAdStarted -> debugState.copy(currentState = DebugContentState.DarAd)
            // Restores the kind recorded at the last PlaylistLoaded. Without this, the overlay
            // would keep showing Ad or DarAd.
            LivePlayerEvent.DynamicAdEnd, is LivePlayerEvent.ContentBreakEnded ->
                debugState.copy(currentState = debugState.contentState)
            else -> debugState
        }
    }
}
