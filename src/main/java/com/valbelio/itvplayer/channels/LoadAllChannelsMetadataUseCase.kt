/*
 * Injectable use case; invoking it from a coroutine delegates straight to the channels repository
 * and returns its DomainResponse of channel metadata unchanged.
 */
package com.valbelio.itvplayer.channels

import com.valbelio.itvplayer.DomainResponse
import com.valbelio.itvplayer.entities.channel.ChannelMetadata
import com.valbelio.itvplayer.repositories.ChannelsRepository
import javax.inject.Inject

class LoadAllChannelsMetadataUseCase @Inject constructor(
        private val channelsRepository: ChannelsRepository
) {

    suspend operator fun invoke(): DomainResponse<List<ChannelMetadata>> {
        return channelsRepository.getAllChannelsMetadata()
    }

}
