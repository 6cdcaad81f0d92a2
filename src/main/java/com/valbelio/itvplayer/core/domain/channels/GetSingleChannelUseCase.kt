package com.valbelio.itvplayer.core.domain.channels

import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId

import javax.inject.Inject

/**
 * Gets single channel metadata
 */
class GetSingleChannelUseCase @Inject constructor(
    private val getChannels: GetChannelsUseCase,
    private val metaDataMapper: ChannelInfoToChannelInfoViewEntityMapper,
) {
    suspend operator fun invoke(channelId: ChannelId): ChannelInfoViewEntity? {
        // Returns null when no channel has this id; if ids repeat, the first match wins. Start
        // again is always off here.
        return getChannels().firstOrNull { it.id == channelId }?.let {
            metaDataMapper(
                channelInfo = it,
                shouldStartAgain = false
            )
        }
    }
}
