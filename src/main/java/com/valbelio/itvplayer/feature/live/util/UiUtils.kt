package com.valbelio.itvplayer.feature.live.util

import com.valbelio.itvplayer.feature.live.state.LivePlayerState.DebugContentState

/**
 * The when has no else branch, so adding a DebugContentState value will not compile until it gets
 * a label here.
 */
fun mapState(state: DebugContentState) =
    when (state) {
        DebugContentState.Idle -> "Idle"
        DebugContentState.StartAgain -> "Start Again"
        DebugContentState.Live -> "Live"
        DebugContentState.Fast -> "Fast"
        DebugContentState.Ad -> "Ad"
        DebugContentState.DarAd -> "DarAd"
    }
