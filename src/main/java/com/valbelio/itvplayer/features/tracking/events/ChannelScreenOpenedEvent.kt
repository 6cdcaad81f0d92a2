package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.channel.Channel

/**
 * This event should be used when a channel was opened.
 *
 * @property channel the [Channel] details.
 */
class ChannelScreenOpenedEvent(
    val channel: Channel,
    channelScreenBannerLoad: ChannelScreenBannerLoad? = null
) : ScreenOpenedEvent(
    channelScreenBannerLoad
)
