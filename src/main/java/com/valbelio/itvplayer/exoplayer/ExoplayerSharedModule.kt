/*
 * Dagger module that builds the ExoPlayer networking and offline-download objects. A bandwidth
 * meter feeds the HTTP data source factory, and both feed the cache-backed data source factory
 * creator. The same HTTP factory, a DRM event dispatcher and a download event notifier wrapper
 * feed the DRM license downloader. Dagger works out the call order from each method's parameters,
 * so Context, SimpleCache and the tracking, database and threading types must be bound in the same
 * component for this graph to resolve.
 */
package com.valbelio.itvplayer.exoplayer

import android.content.Context
import com.valbelio.itvplayer.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.exoplayer.builder.DataSourceFactoryCreator
import com.valbelio.itvplayer.exoplayer.builder.DefaultBandwidthMeterCreator
import com.valbelio.itvplayer.exoplayer.builder.HttpDataSourceCreator
import com.valbelio.itvplayer.exoplayer.downloads.DrmLicenseDownloaderImpl
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapperImpl
import com.valbelio.itvplayer.features.downloads.DrmLicenseDownloader
import com.valbelio.itvplayer.features.tracking.DownloadEventNotifier
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.utils.time.TimeUtils
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.Module
import dagger.Provides

/**
 * No method here carries a scope annotation, so Dagger calls each provider again every time its
 * type is requested, and the returned objects are shared only if the creators make them so.
 */
@Module
class ExoplayerSharedModule {

    @Provides
    internal fun provideDefaultBandwidthMeter(context: Context): DefaultBandwidthMeter {
        // The meter is needed by both the HTTP factory and the cache-backed factory, so Context
        // must be bound before either can be built.
        return DefaultBandwidthMeterCreator(context).create()
    }

    @Provides
    internal fun provideHttpDataSourceFactory(
        context: Context,
        defaultBandwidthMeter: DefaultBandwidthMeter
    ): HttpDataSource.Factory {
        // Giving the HTTP factory the meter lets the requests it creates report transfers used for
        // bandwidth estimates.
        return HttpDataSourceCreator(context, defaultBandwidthMeter).create()
    }

    @Provides
    internal fun providesDataSourceFactory(
        context: Context,
        httpDataSourceFactory: HttpDataSource.Factory,
        defaultBandwidthMeter: DefaultBandwidthMeter,
        simpleCache: SimpleCache
    ): DataSourceFactoryCreator {
        // Returns the creator, not a built data source factory, so the code that injects it
        // decides when to call it.
        return DataSourceFactoryCreator(
            context,
            httpDataSourceFactory,
            defaultBandwidthMeter,
            simpleCache
        )
    }

    @Provides
    internal fun providesDrmLicenseDownloader(
        httpDataSourceFactory: HttpDataSource.Factory,
        downloadEventNotifierWrapper: DownloadEventNotifierWrapper,
        eventDispatcher: DrmSessionEventListener.EventDispatcher,
        timeUtils: TimeUtils
    ): DrmLicenseDownloader {
        // License requests go through the same HTTP factory type as media requests, and outcomes
        // are reported through the notifier wrapper.
        return DrmLicenseDownloaderImpl(
            httpDataSourceFactory,
            downloadEventNotifierWrapper,
            eventDispatcher,
            timeUtils
        )
    }

    @Provides
    internal fun eventDispatcher(): DrmSessionEventListener.EventDispatcher {
        // A fresh dispatcher is constructed on every request, so listeners added to one
        // downloader's dispatcher are not seen by another.
        return DrmSessionEventListener.EventDispatcher()
    }

    @Provides
    internal fun providesDownloadEventNotifierWrapper(
        downloadEventNotifier: DownloadEventNotifier,
        offlineProductionDatabaseService: OfflineProductionDatabaseService,
        userJourneyTracker: UserJourneyTracker,
        schedulersApplier: SchedulersApplier,
        timeUtils: TimeUtils
    ): DownloadEventNotifierWrapper {
        // Wraps the plain notifier with database, journey tracking, scheduler and time
        // dependencies, so download events can be combined with stored production data.
        return DownloadEventNotifierWrapperImpl(
            downloadEventNotifier,
            offlineProductionDatabaseService,
            userJourneyTracker,
            schedulersApplier,
            timeUtils
        )
    }
}
