/*
 * Builds the top bar from the previous bar state. A ContentUpdate replaces the programme's text,
 * logo and live tag. A cast state change sets the connected flag. Every other event keeps the bar
 * as it was.
 */
package com.valbelio.itvplayer.feature.live.state.reducer

import com.valbelio.itv.core.player.topbar.state.TopBarState
import com.valbelio.itvplayer.common.state.StateReducer
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.feature.live.player.LivePlayerEvent
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import javax.inject.Inject

/**
 * The live player's top bar: the playing programme's title, metadata and channel logo, and whether
 * a cast session is connected.
 */
class LiveTopBarReducer @Inject constructor() : StateReducer<LivePlayerState, LivePlayerEvent, TopBarState> {

    override fun invoke(currentState: LivePlayerState, event: LivePlayerEvent): TopBarState {
        val topBarState = currentState.playerControlsState.topBarState
        // Only the fields named in each copy change; any other top bar fields keep their previous
        // values.
        return when (event) {
            is LivePlayerEvent.ContentUpdate -> topBarState.copy(
                title = event.title,
                contentMeta = event.contentMeta,
                contentTime = event.contentTime,
                channelUrl = event.logoUrl,
                showLiveTag = event.showLiveTag,
            )
            is LivePlayerEvent.CastStateChange -> topBarState.copy(isCastConnected = event.state == CastState.Connected)
            else -> topBarState
        }
    }
}
