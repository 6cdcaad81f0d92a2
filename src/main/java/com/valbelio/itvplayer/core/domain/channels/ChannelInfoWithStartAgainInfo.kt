/*
 * Pairs a channel id with whether its playback should start again.
 */
package com.valbelio.itvplayer.core.domain.channels

import com.valbelio.itvplayer.core.model.channel.ChannelId

data class ChannelInfoWithStartAgainInfo(
    val channelId: ChannelId,
    val shouldStartAgain: Boolean
)
