package com.valbelio.itvplayer.app.di.playback

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.valbelio.itv.core.player.coordinator.ContentBreakCoordinator
import com.valbelio.itv.core.player.coordinator.ContentBreakCoordinatorImpl
import com.valbelio.itv.core.player.contentbreak.ContentBreakLoader
import com.valbelio.itv.core.player.contentbreak.ContentBreakLoaderImpl
import com.valbelio.itv.core.player.detector.ContentBreakStartDetector
import com.valbelio.itv.core.player.detector.ContentBreakStartDetectorImpl
import com.valbelio.itv.core.player.tracking.player.PlayerTracker
import com.valbelio.itv.core.player.tracking.player.PlayerTrackerImpl
import com.valbelio.itv.core.player.tracking.utils.LiveElapsedDurationCounter
import com.valbelio.itv.core.player.tracking.utils.LiveElapsedDurationCounterImpl
import com.valbelio.itv.core.player.utils.DownloadMediaItemCreator
import com.valbelio.itv.core.player.utils.DownloadMediaItemCreatorImpl
import com.valbelio.itv.core.player.utils.MediaItemCreator
import com.valbelio.itv.core.player.utils.MediaItemCreatorImpl
import com.valbelio.itvplayer.networking.OkHttpClientProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The media3 data and media source factories the VOD player ([com.valbelio.itv.core.player.ItvPlayer])
 * and its advert media items are built on.
 */
@Module
@InstallIn(SingletonComponent::class)
@UnstableApi
abstract class PlayerModule {

    /** The playlist coordinator's media items: online main content and adverts, or a download's item. */
    @Binds
    abstract fun bindsMediaItemCreator(impl: MediaItemCreatorImpl): MediaItemCreator

    @Binds
    abstract fun bindsContentBreakCoordinator(impl: ContentBreakCoordinatorImpl): ContentBreakCoordinator

    /** The coordinator's ad loader: each advert of a break fetched through the `AdService`. */
    @Binds
    abstract fun bindsContentBreakLoader(impl: ContentBreakLoaderImpl): ContentBreakLoader

    /** The coordinator's break detector, polling the main content position. */
    @Binds
    abstract fun bindsContentBreakStartDetector(impl: ContentBreakStartDetectorImpl): ContentBreakStartDetector

    @Binds
    abstract fun bindsDownloadMediaItemCreator(impl: DownloadMediaItemCreatorImpl): DownloadMediaItemCreator

    /** The player's analytics: Barb, Conviva, PES and the core user-journey events. */
    @Binds
    internal abstract fun bindsPlayerTracker(impl: PlayerTrackerImpl): PlayerTracker

    /** The time live content has played, which PES reports in place of a position. */
    @Binds
    abstract fun bindsLiveElapsedDurationCounter(impl: LiveElapsedDurationCounterImpl): LiveElapsedDurationCounter

    companion object {
        /**
         * Player HTTP over the app's OkHttp client (used when the `isPlayerOkHttpEnabled` flag is on).
         */
        @Provides
        fun providesOkHttpDataSourceFactory(
            context: Context,
            okHttpClientProvider: OkHttpClientProvider,
        ): OkHttpDataSource.Factory =
            OkHttpDataSource.Factory(okHttpClientProvider.getClient())
                .setUserAgent(Util.getUserAgent(context, context.packageName))

        /**
         * Player HTTP over the platform's connection (used when the `isPlayerOkHttpEnabled` flag is off).
         */
        @Provides
        fun providesHttpDataSourceFactory(context: Context): HttpDataSource.Factory =
            DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(context, context.packageName))

        /**
         * media3's retry rules for failed loads of the player's media sources.
         */
        @Provides
        fun providesLoadErrorHandlingPolicy(): LoadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()

        @Provides
        fun providesDefaultMediaSourceFactory(
            httpDataSourceFactory: HttpDataSource.Factory,
            loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
        ): DefaultMediaSourceFactory =
            DefaultMediaSourceFactory(httpDataSourceFactory)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
    }
}
