/*
 * Helpers for the live player that give a debug label for each content state and pull the channel
 * out of a playable item.
 */
package com.valbelio.itvplayer.feature.live.util

import com.valbelio.itvplayer.feature.live.state.LivePlayerState.DebugContentState
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.feed.PlayableItem

/**
 * The when has no else branch and is used as a value, so adding a new debug state will not compile
 * until it gets a label here.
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

/** The channel a live playable item plays, or null for any other item. */
fun PlayableItem?.toChannel(): Channel? =
    when (this) {
        is Channel -> this
        is ChannelWithStartAgainData -> channel
        else -> null
    }
