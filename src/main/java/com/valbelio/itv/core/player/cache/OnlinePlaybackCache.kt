package com.valbelio.itv.core.player.cache

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import javax.inject.Inject

/**
 * Streams online content through the app's media cache: segments already cached are read from
 * it, the rest from the network, and a cache failure falls back to the network.
 */
class OnlinePlaybackCache @Inject constructor() {

    fun createDataSourceFactory(cache: Cache, upstreamFactory: DataSource.Factory): DataSource.Factory =
        CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
}
