/*
 * Wires FullSeriesSliderService from three Dagger providers. The API factory is built from the
 * shared OkHttpClient and ApplicationProperties, and the URL extractor from FeedService. The
 * service combines both with a persistent storage reader, a hub service data converter and a
 * schedulers applier. None of the methods is scoped, so each injection builds a new service along
 * with a new factory and extractor.
 */
package com.valbelio.itvplayer.app.di.services.fullseriesslider

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.dataaccess.services.FeedService
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.services.FullSeriesSliderService
import com.valbelio.itvplayer.services.fullseriesslider.FullSeriesSliderApiFactory
import com.valbelio.itvplayer.services.fullseriesslider.FullSeriesSliderApiFactoryImpl
import com.valbelio.itvplayer.services.fullseriesslider.FullSeriesSliderServiceImpl
import com.valbelio.itvplayer.services.fullseriesslider.FullSeriesUrlExtractor
import com.valbelio.itvplayer.services.fullseriesslider.FullSeriesUrlExtractorImpl
import com.valbelio.itvplayer.shared.hsvmodel.convert.HubServiceDataConverter

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
class FullSeriesSliderModule {

    @Provides
    fun provideFullSeriesSliderApiFactory(
        okHttpClient: OkHttpClient,
        applicationProperties: ApplicationProperties
    ): FullSeriesSliderApiFactory {
        return FullSeriesSliderApiFactoryImpl(okHttpClient, applicationProperties)
    }

    @Provides
    fun provideFullSeriesSliderService(
        fullSeriesSliderApiFactory: FullSeriesSliderApiFactory,
        persistentStorageReader: PersistentStorageReader,
        fullSeriesUrlExtractor: FullSeriesUrlExtractor,
        hubServicesDataConverter: HubServiceDataConverter,
        schedulersApplier: SchedulersApplier
    ): FullSeriesSliderService {
        // Arguments are passed positionally, so their order must match the
        // FullSeriesSliderServiceImpl constructor.
        return FullSeriesSliderServiceImpl(
            fullSeriesSliderApiFactory,
            persistentStorageReader,
            fullSeriesUrlExtractor,
            hubServicesDataConverter,
            schedulersApplier
        )
    }

    /**
     * Supplies the extractor that the service provider above takes as a parameter.
     */
    @Provides
    fun provideFullSeriesUrlExtractor(
        feedService: FeedService
    ): FullSeriesUrlExtractor {
        return FullSeriesUrlExtractorImpl(feedService)
    }
}
