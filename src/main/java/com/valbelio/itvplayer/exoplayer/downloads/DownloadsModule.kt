/*
 * Dagger bindings for offline downloads. The DownloadManager is built on the shared database,
 * cache and HTTP data source, with a fixed thread pool and the injected Requirements. The wrapper,
 * tracker and request sender reach it through DownloadManagerWrapper, while ItvDownloadService
 * gets it injected directly. Preparation is a separate chain: a helper factory over the data
 * source cache and a renderers factory feeds DownloadPreparationManagerImpl, together with the
 * mapper that builds the first stored offline item.
 */
package com.valbelio.itvplayer.exoplayer.downloads

import android.content.Context
import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadPreparationManager
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadTracker
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.production.GetExpiredProductionUseCase
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.exoplayer.builder.DataSourceFactoryCreator
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper
import com.valbelio.itvplayer.exoplayer.trackselection.DefaultTrackSelectorWrapper
import com.valbelio.itvplayer.exoplayer.trackselection.TrackSelector
import com.valbelio.itvplayer.imagepersister.ImagePersister
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executors
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The offline downloads: media3's [DownloadManager] (one for the app: [ItvDownloadService] and the
 * tracker must see the same downloads), its scheduler, preparation, tracking and the request
 * sender. Included by the app's aggregator module.
 */
@Module
class DownloadsModule {

    /**
     * Singleton, so every user of TrackSelector shares one DefaultTrackSelector built from the
     * context.
     */
    @Provides
    @Singleton
    internal fun provideTrackSelector(context: Context): TrackSelector =
        DefaultTrackSelectorWrapper(DefaultTrackSelector(context))

    /**
     * Unscoped, so each injection gets a new DefaultRenderersFactory.
     */
    @Provides
    internal fun providesRenderersFactory(context: Context): RenderersFactory = DefaultRenderersFactory(context)

    /**
     * The binding is unscoped, so createCache() is called each time this provider runs.
     */
    @Provides
    internal fun providesDownloadHelperFactory(
        dataSourceFactoryCreator: DataSourceFactoryCreator,
        renderersFactory: RenderersFactory,
        context: Context,
    ): DownloadHelperFactory = DownloadHelperFactoryImpl(dataSourceFactoryCreator.createCache(), renderersFactory, context)

    @Provides
    internal fun providesInitialOfflineProductionMapper(timeUtils: TimeUtils): InitialOfflineProductionMapper =
        InitialOfflineProductionMapperImpl(timeUtils)

    @Provides
    internal fun providesDownloadPreparationProvider(
        downloadHelperFactory: DownloadHelperFactory,
        initialOfflineProductionMapper: InitialOfflineProductionMapper,
    ): DownloadPreparationManager = DownloadPreparationManagerImpl(downloadHelperFactory, initialOfflineProductionMapper)

    /** The free space a download's manifest needs, read from the data partition (the download check asks). */
    @Provides
    internal fun providesStorageProvider(): StorageProvider = StorageProviderImpl()

    /**
     * JOB_ID is the job id the platform job scheduler knows this scheduler by; another job in the
     * app with the same id would clash with it.
     */
    @Provides
    internal fun providesPlatformScheduler(context: Context): PlatformScheduler = PlatformScheduler(context, JOB_ID)

    /**
     * Downloads run on a fixed pool of DOWNLOAD_THREADS (6) threads. The Requirements set here
     * decide when the manager lets downloads run and when it holds them back.
     */
    @Provides
    @Singleton
    internal fun providesDownloadManager(
        context: Context,
        databaseProvider: DatabaseProvider,
        simpleCache: SimpleCache,
        httpDataSourceFactory: HttpDataSource.Factory,
        requirements: Requirements,
    ): DownloadManager =
        DownloadManager(context, databaseProvider, simpleCache, httpDataSourceFactory, Executors.newFixedThreadPool(DOWNLOAD_THREADS))
            .apply { this.requirements = requirements }

    /**
     * Unscoped, so each injection gets a new wrapper, but every wrapper wraps the singleton
     * manager and so sees the same downloads.
     */
    @Provides
    internal fun providesDownloadManagerWrapper(manager: DownloadManager): DownloadManagerWrapper =
        DownloadManagerWrapperImpl(manager)

    /**
     * One tracker for the app, also handed to the request sender below.
     */
    @Provides
    @Singleton
    internal fun providesDownloadTracker(
        downloadManagerWrapper: DownloadManagerWrapper,
        offlineProductionDatabaseService: OfflineProductionDatabaseService,
        downloadEventNotifierWrapper: DownloadEventNotifierWrapper,
        schedulersApplier: SchedulersApplier,
        coroutineDispatcher: CoroutineDispatcher,
    ): DownloadTracker = DownloadTrackerImpl(
        downloadManagerWrapper,
        offlineProductionDatabaseService,
        downloadEventNotifierWrapper,
        schedulersApplier,
        coroutineDispatcher,
    )

    /**
     * The constructor takes getExpiredProductionUseCase before logger, unlike the order of this
     * method's parameters.
     */
    @Provides
    @Singleton
    internal fun providesDownloadRequestSender(
        context: Context,
        offlineProductionDatabaseService: OfflineProductionDatabaseService,
        downloadManagerWrapper: DownloadManagerWrapper,
        downloadTracker: DownloadTracker,
        downloadEventNotifierWrapper: DownloadEventNotifierWrapper,
        schedulersApplier: SchedulersApplier,
        imagePersister: ImagePersister,
        logger: Logger,
        getExpiredProductionUseCase: GetExpiredProductionUseCase,
    ): DownloadRequestSender = DownloadRequestSenderImpl(
        context,
        offlineProductionDatabaseService,
        downloadManagerWrapper,
        downloadTracker,
        downloadEventNotifierWrapper,
        schedulersApplier,
        imagePersister,
        getExpiredProductionUseCase,
        logger,
    )

    /**
     * JOB_ID is passed to the PlatformScheduler; DOWNLOAD_THREADS sizes the manager's executor.
     */
    private companion object {
        const val JOB_ID = 1
        const val DOWNLOAD_THREADS = 6
    }
}
