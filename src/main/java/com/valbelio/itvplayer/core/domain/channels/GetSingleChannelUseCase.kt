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
        // Returns null when no channel has this id; if ids repeat, the first match wins. No cast
        // session is assumed here.
        return getChannels().firstOrNull { it.id == channelId }?.let {
            metaDataMapper(
                channelMetadata = it,
                isCastConnected = false
            )
        }
    }
}
