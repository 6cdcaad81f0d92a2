/*
 * Builds ChannelWithWhatsOnNowItem for tests from a channel, its what's-on data and a
 * current-channel flag. These default to a default ChannelBuilder channel, default
 * WhatsOnDataBuilder data and false, and each can be replaced through a chained with call.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.ChannelWithWhatsOnNowItem
import com.valbelio.itvplayer.entities.feed.WhatsOnData

class ChannelWithWhatsOnNowItemBuilder : FeedResultBuilder<ChannelWithWhatsOnNowItem> {

    private var channel: Channel = DEFAULT_CHANNEL
    private var whatsOnData: WhatsOnData = DEFAULT_WHATS_ON
    private var isCurrentChannel: Boolean = DEFAULT_IS_CURRRENT_CHANNEL

    fun withChannel(channel: Channel) = this.apply { this.channel = channel }
    fun withIsCurrentChannel(isCurrentChannel: Boolean) =
        this.apply { this.isCurrentChannel = isCurrentChannel }

    fun withWhatsOnData(whatsOnData: WhatsOnData) = this.apply { this.whatsOnData = whatsOnData }

    override fun build() = ChannelWithWhatsOnNowItem(
        channel = channel,
        whatsOnData = whatsOnData,
        isCurrentChannel = isCurrentChannel
    )

    companion object {

        // Public and const, so tests can assert against the default flag. The default channel and
        // what's-on data stay private and are built once when the companion loads, so builders
        // left at their defaults share those instances.
        const val DEFAULT_IS_CURRRENT_CHANNEL = false
        private val DEFAULT_CHANNEL = ChannelBuilder().build()
        private val DEFAULT_WHATS_ON = WhatsOnDataBuilder().build()

        fun aChannelWithWhatsOnNow() = ChannelWithWhatsOnNowItemBuilder()
    }
}
