package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.channel.Channel

/**
 * Fetches the channels from the service, bypassing any cache.
 */
interface ChannelsFetcher {
    suspend fun fetchChannels(): Result<List<Channel>>
}
