/*
 * Describes one request to play a channel, with optional start-again data, a preview flag, and the
 * check failures the user has already accepted.
 */
package com.valbelio.itvplayer.core.domain.channels.playback

import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.StartAgainData

data class PlaybackAttempt(
    val channel: Channel,
    val startAgainData: StartAgainData? = null,
    val isPreview: Boolean = false,
    val acceptedCheckFailures: Set<AcceptedCheck> = emptySet(),
) {
    /**
     * Recomputed on each read. It wraps the channel with its start-again data when present, and
     * otherwise gives the bare channel.
     */
    val playableItem: PlayableItem
        get() = startAgainData?.let { ChannelWithStartAgainData(channel, startAgainData) } ?: channel

    sealed interface AcceptedCheck {
        data object Guidance : AcceptedCheck
        data object MobileData : AcceptedCheck
    }
}
