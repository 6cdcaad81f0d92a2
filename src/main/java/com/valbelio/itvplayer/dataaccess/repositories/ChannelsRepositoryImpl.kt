/*
 * Supplies the channel list from the now/next service and keeps it in the in-memory cache for one
 * minute. fetchChannels calls the service on the IO dispatcher and refreshes the cache on success.
 * getAllChannels reads the cache first and falls back to fetchChannels. getAllChannelsForceRefresh
 * skips the cache read. getChannel searches whatever getAllChannels returns. Failures reach
 * callers of the list methods as an empty list rather than an error.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.repositories.ChannelsFetcher
import com.valbelio.itvplayer.core.domain.repositories.ChannelsRepository
import com.valbelio.itvplayer.core.domain.services.NowNextService
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.dataaccess.cache.Cache
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class ChannelsRepositoryImpl @Inject constructor(
    private val nowNextService: NowNextService,
    private val memoryCache: Cache,
    private val ioDispatcher: CoroutineDispatcher,
) :
    ChannelsRepository, ChannelsFetcher {
    override suspend fun fetchChannels(): Result<List<Channel>> {
        return safeApiCallImproved(ioDispatcher) {
            val result = nowNextService.getAllChannels()

            // The entry lasts 60,000 ms, and if the service call throws, this put is skipped.
            memoryCache.put(key = CHANNELS_KEY, value = result, cacheDuration = 1.minutes.inWholeMilliseconds)

            result
        }
    }


    override suspend fun getAllChannels(): List<Channel> =
        memoryCache.getListSuspend(CHANNELS_KEY, listKotlinClass = Channel::class).orEmpty().ifEmpty {
            val result = fetchChannels()
            if (result.isFailure) emptyList() else result.getOrThrow()
        }

    override suspend fun getAllChannelsForceRefresh(): List<Channel> {
        val result = fetchChannels()
        return if (result.isFailure) emptyList() else result.getOrThrow()
    }

    /**
     * The index is the channel's position in that list, and null means no channel has a matching
     * id.
     */
    override suspend fun getChannel(id: ChannelId): IndexedValue<Channel>? =
        getAllChannels().withIndex().firstOrNull { it.value.id == id }

    companion object {
        const val CHANNELS_KEY = "CHANNELS_KEY"
    }
}
