/*
 * Binds Cache to a MemoryCache built with the graph's TimeUtils.
 */
package com.valbelio.itvplayer.app.di.dataaccess.cache

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.cache.MemoryCache

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/** The one in-memory cache that the repositories share. */
@Module
class CacheModule {

    @Provides
    @Singleton
    fun provideCache(utils: TimeUtils): Cache = MemoryCache(utils)
}
