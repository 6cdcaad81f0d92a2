/*
 * Data flows factory to API to service: the factory gets the unqualified client and all the
 * properties, create() yields the API, and the exposure service receives that API with the
 * properties, a dispatcher provider and the app-config flag reader. All providers are unscoped.
 */
package com.valbelio.itvplayer.app.di.services.amplitude

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.services.exposure.ExposureService
import com.valbelio.itvplayer.services.amplitude.AmplitudeApi
import com.valbelio.itvplayer.services.amplitude.AmplitudeApiFactory
import com.valbelio.itvplayer.services.amplitude.AmplitudeApiFactoryImpl
import com.valbelio.itvplayer.services.amplitude.AmplitudeExposureService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

/**
 * The Amplitude exposure events service (what `AmplitudeWrapper` sends experiment exposures through),
 * on the app's client at the properties' Amplitude URL.
 */
@Module
@InstallIn(SingletonComponent::class)
class AmplitudeServiceModule {

    /**
     * The factory takes the whole ApplicationProperties object rather than a single URL picked out
     * here.
     */
    @Provides
    fun provideAmplitudeApiFactory(client: OkHttpClient, properties: ApplicationProperties): AmplitudeApiFactory =
        AmplitudeApiFactoryImpl(client, properties)

    /**
     * create() runs once per injection of AmplitudeApi.
     */
    @Provides
    fun provideAmplitudeApi(factory: AmplitudeApiFactory): AmplitudeApi = factory.create()

    /**
     * ExposureService is bound to the Amplitude implementation here, so anything injecting the
     * domain interface gets AmplitudeExposureService; the properties reach both the factory and
     * the service.
     */
    @Provides
    fun provideExposureService(
        api: AmplitudeApi,
        properties: ApplicationProperties,
        dispatcher: CoroutinesDispatcherProvider,
        reader: AppConfigFlagReader
    ): ExposureService = AmplitudeExposureService(api, properties, dispatcher, reader)
}
