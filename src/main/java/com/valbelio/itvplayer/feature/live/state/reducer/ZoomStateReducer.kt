/*
 * Sets the zoom permission from state rather than from the event, so every event recomputes it.
 */
package com.valbelio.itvplayer.feature.live.state.reducer

import com.valbelio.itv.core.player.controls.state.ZoomState
import com.valbelio.itvplayer.common.state.StateReducer
import com.valbelio.itvplayer.feature.live.player.LivePlayerEvent
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import com.valbelio.itvplayer.feature.live.state.PlayerMode
import javax.inject.Inject

/**
 * The live player may be zoomed only in full screen, outside picture-in-picture.
 */
class ZoomStateReducer @Inject constructor() : StateReducer<LivePlayerState, LivePlayerEvent, ZoomState> {

    /**
     * Example: Fullscreen with PiP off gives true. Fullscreen with PiP on, or Preview in any case,
     * gives false. All other zoom fields are copied unchanged.
     */
    override fun invoke(currentState: LivePlayerState, event: LivePlayerEvent): ZoomState =
        currentState.zoomState.copy(canZoom = currentState.playerMode == PlayerMode.Fullscreen && !currentState.isInPipMode)
}
