/*
 * Supplies the download pipeline's pieces in the singleton component: the bandwidth meter, a data
 * source creator over the HTTP factory and the cache, a DRM event dispatcher, the offline licence
 * downloader, the requirements and the download event wrapper. The licence downloader reports
 * through the event wrapper built below. No provider here is scoped, so each injection builds new
 * objects. The exception is the bandwidth meter, which media3 keeps as one per process.
 */
package com.valbelio.itvplayer.app.di.playback

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.core.domain.features.downloads.DrmLicenseDownloader
import com.valbelio.itvplayer.core.domain.features.tracking.DownloadEventNotifier
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.exoplayer.builder.DataSourceFactoryCreator
import com.valbelio.itvplayer.exoplayer.downloads.DrmLicenseDownloaderImpl
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapperImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What `exoplayer.downloads.DownloadsModule` takes and no application-wide module gives: the
 * player's own `ExoplayerModule` gives the data source creator, the download event wrapper and the
 * licence downloader only to the player screens. Downloads run when media3's default requirement (a network) is met.
 */
@Module
@InstallIn(SingletonComponent::class)
@UnstableApi
object DownloadsDependenciesModule {

    /**
     * getSingletonInstance returns media3's process-wide meter, so all injections share one
     * bandwidth estimate even though this provider is unscoped.
     */
    @Provides
    fun providesDefaultBandwidthMeter(context: Context): DefaultBandwidthMeter =
        DefaultBandwidthMeter.getSingletonInstance(context)

    /**
     * The HttpDataSource.Factory injected here is PlayerModule's DefaultHttpDataSource factory
     * over the platform connection, not its OkHttpDataSource.Factory. The two are bound as
     * different types.
     */
    @Provides
    fun providesDataSourceFactory(
        context: Context,
        httpDataSourceFactory: HttpDataSource.Factory,
        bandwidthMeter: DefaultBandwidthMeter,
        simpleCache: SimpleCache,
    ): DataSourceFactoryCreator = DataSourceFactoryCreator(context, httpDataSourceFactory, bandwidthMeter, simpleCache)

    /**
     * A new dispatcher with no listeners on each injection. DRM session events sent through it
     * reach only listeners added to that particular instance.
     */
    @Provides
    fun eventDispatcher(): DrmSessionEventListener.EventDispatcher = DrmSessionEventListener.EventDispatcher()

    /** The download attempt's licence check fetches the offline licence through this. */
    @Provides
    fun providesDrmLicenseDownloader(
        httpDataSourceFactory: HttpDataSource.Factory,
        downloadEventNotifierWrapper: DownloadEventNotifierWrapper,
        eventDispatcher: DrmSessionEventListener.EventDispatcher,
        timeUtils: TimeUtils,
    ): DrmLicenseDownloader = DrmLicenseDownloaderImpl(httpDataSourceFactory, downloadEventNotifierWrapper, eventDispatcher, timeUtils)

    /**
     * media3's default is Requirements.NETWORK: any connected network, metered or not, with no
     * charging, idle or storage condition.
     */
    @Provides
    fun providesDownloadRequirements(): Requirements = DownloadManager.DEFAULT_REQUIREMENTS

    /**
     * Unscoped: each injection gets a new wrapper, so the one given to the licence downloader is a
     * different instance from any other consumer's. Both take the same TimeUtils.
     */
    @Provides
    fun providesDownloadEventNotifierWrapper(
        downloadEventNotifier: DownloadEventNotifier,
        offlineProductionDatabaseService: OfflineProductionDatabaseService,
        userJourneyTracker: UserJourneyTracker,
        schedulersApplier: SchedulersApplier,
        timeUtils: TimeUtils,
    ): DownloadEventNotifierWrapper = DownloadEventNotifierWrapperImpl(
        downloadEventNotifier,
        offlineProductionDatabaseService,
        userJourneyTracker,
        schedulersApplier,
        timeUtils,
    )
}
