/*
 * Wraps a channel and its what's-on data as a feed item, delegating playback members to the
 * channel.
 */
package com.valbelio.itvplayer.entities.feed

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.channel.isStartAgainCapable

data class ChannelWithWhatsOnNowItem(
    val channel: Channel,
    val whatsOnData: WhatsOnData,
    val isCurrentChannel: Boolean = false,
) : FeedResult, PlayableItem by channel {
    /**
     * Fixed at construction; null without a now item.
     */
    val nowItemEndTime: Long? = whatsOnData.nowItem?.endTime
    val productionId: String? = whatsOnData.nowItem?.productionId

    override val key: String
        get() = channel.key

    /**
     * False if there is no now item or it lacks start-again data.
     */
    override fun isStartAgainAvailable(): Boolean =
        channel.isStartAgainCapable() && whatsOnData.nowItem?.startAgainData != null
}
