/*
 * Builds a default data source factory on top of the given HTTP factory, and a cache factory that
 * reads from the supplied cache and falls back to that default factory. Each is created lazily on
 * first request and then shared by every later caller.
 */
package com.valbelio.itvplayer.exoplayer.builder

import android.content.Context
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

/**
 * Utility class that creates and provides [DataSource.Factory] for media playback.
 */
class DataSourceFactoryCreator
    (private val context: Context, private val httpDataSourceFactory: HttpDataSource.Factory,
     private val defaultBandwidthMeter: DefaultBandwidthMeter,
        private val cache: Cache,
    ) {
        private val defaultDataSourceFactory by lazy {
            DefaultDataSource.Factory(
                context,
                httpDataSourceFactory
            )
        }

        // Building this factory forces the default factory first, so the cache path's upstream is
        // the same instance that createDefault returns.
        private val cacheDataSourceFactory by lazy {
            CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(defaultDataSourceFactory)
        }

        fun createDefault(): DefaultDataSource.Factory = defaultDataSourceFactory

        fun createCache(): CacheDataSource.Factory = cacheDataSourceFactory
    }
