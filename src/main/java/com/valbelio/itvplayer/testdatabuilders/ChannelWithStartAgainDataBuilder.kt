/*
 * Builds ChannelWithStartAgainData for tests by pairing a Channel with StartAgainData. It
 * implements FeedResultBuilder, so it can be used wherever feed results are built generically.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.entities.feed.StartAgainData

class ChannelWithStartAgainDataBuilder : FeedResultBuilder<ChannelWithStartAgainData> {

    private var channel = DEFAULT_CHANNEL
    private var startAgainData = DEFAULT_START_AGAIN_DATA

    fun withChannel(channel: Channel) = this.apply { this.channel = channel }
    fun withStartAgainData(startAgainData: StartAgainData) =
        this.apply { this.startAgainData = startAgainData }

    override fun build() = ChannelWithStartAgainData(
        channel = channel,
        startAgainData = startAgainData
    )

    companion object {

        // Defaults are built once when the companion loads, so every builder left at its defaults
        // shares the same Channel and StartAgainData instances.
        private val DEFAULT_CHANNEL = ChannelBuilder().build()
        private val DEFAULT_START_AGAIN_DATA = StartAgainDataBuilder().build()

        fun aChannelWithStartAgainData() = ChannelWithStartAgainDataBuilder()
    }
}
