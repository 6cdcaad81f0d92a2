package com.valbelio.itvplayer.app.di

import android.content.Context
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.valbelio.itvplayer.app.DownloadsPurgerImpl
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadsPurger
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton

/**
 * The player's download storage: its database, the cache the downloads are written to, and the
 * purger that removes downloads a user may no longer keep. Included by [AppAggregatorModule].
 */
@Module
class ExoplayerAppModule {

    @Provides
    @Singleton
    internal fun providesDatabaseProvider(context: Context): DatabaseProvider = StandaloneDatabaseProvider(context)

    /**
     * Downloads stay until they are removed, so the cache never evicts them.
     */
    @Provides
    @Singleton
    internal fun providesCacheEvictor(): CacheEvictor = NoOpCacheEvictor()

    /**
     * Only one SimpleCache may use a folder at a time, so the cache is a singleton.
     */
    @Provides
    @Singleton
    internal fun providesSimpleCache(
        context: Context,
        cacheEvictor: CacheEvictor,
        databaseProvider: DatabaseProvider,
    ): SimpleCache = SimpleCache(File(context.filesDir, DOWNLOADS_FOLDER), cacheEvictor, databaseProvider)

    @Provides
    internal fun providesDownloadsPurger(
        downloadRequestSender: DownloadRequestSender,
        premiumInfoProvider: PremiumInfoProvider,
    ): DownloadsPurger = DownloadsPurgerImpl(downloadRequestSender, premiumInfoProvider)

    private companion object {
        const val DOWNLOADS_FOLDER = "downloads"
    }
}
