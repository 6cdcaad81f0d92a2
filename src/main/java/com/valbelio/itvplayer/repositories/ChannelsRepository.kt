/*
 * Fetches metadata for all channels in one suspend call, wrapped in a DomainResponse.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.DomainResponse
import com.valbelio.itvplayer.entities.channel.ChannelMetadata

interface ChannelsRepository {
    suspend fun getAllChannelsMetadata(): DomainResponse<List<ChannelMetadata>>
}
