package com.valbelio.itvplayer.hubservices.utils

import com.valbelio.itvplayer.entities.channel.Channel

/**
 * Helper function to map the TV Hub channel names onto channel ids.
 */
fun mapHsvChannelNameToChannelId(name: String) = when (name) {
    "ITV" -> Channel.ChannelId.ITV
    "CITV" -> Channel.ChannelId.CITV
    "ITVBe" -> Channel.ChannelId.ITVBe
    "ITV2" -> Channel.ChannelId.ITV2
    "ITV3" -> Channel.ChannelId.ITV3
    "ITV4" -> Channel.ChannelId.ITV4
    else -> Channel.ChannelId.UNKNOWN
}
