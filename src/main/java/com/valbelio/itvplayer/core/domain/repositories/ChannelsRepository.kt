package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId

/**
 * The channels with what is on now and next. A failed fetch gives an empty list.
 */
interface ChannelsRepository {

    /**
     * Cached channels when there are any, else freshly fetched ones.
     */
    suspend fun getAllChannels(): List<Channel>

    /**
     * Always fetches, refreshing the cache.
     */
    suspend fun getAllChannelsForceRefresh(): List<Channel>

    /**
     * The channel with [id] and its position in [getAllChannels], or null when there is none.
     */
    suspend fun getChannel(id: ChannelId): IndexedValue<Channel>?
}
