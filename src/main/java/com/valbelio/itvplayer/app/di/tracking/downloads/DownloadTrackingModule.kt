package com.valbelio.itvplayer.app.di.tracking.downloads

import com.valbelio.itvplayer.core.domain.download.DownloadInfoStore
import com.valbelio.itvplayer.core.domain.features.tracking.DownloadEventNotifier
import com.valbelio.itvplayer.tracking.pes.download.DownloadEventSender
import com.valbelio.itvplayer.tracking.pes.download.PesDownloadEventNotifier
import com.valbelio.itvplayer.tracking.pes.session.DownloadSessionProvider
import com.valbelio.itvplayer.tracking.pes.session.DownloadSessionProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Download tracking: the download events go to PES within one session per download, which the one
 * session provider keeps from the attempt to the end of the download.
 */
@Module
@InstallIn(SingletonComponent::class)
class DownloadTrackingModule {

    @Provides
    @Singleton
    internal fun provideDownloadSessionProvider(): DownloadSessionProvider = DownloadSessionProviderImpl()

    @Provides
    @Singleton
    internal fun provideDownloadEventNotifier(
        eventSender: DownloadEventSender,
        sessionProvider: DownloadSessionProvider,
        downloadInfoStore: DownloadInfoStore,
    ): DownloadEventNotifier = PesDownloadEventNotifier(eventSender, sessionProvider, downloadInfoStore)
}
