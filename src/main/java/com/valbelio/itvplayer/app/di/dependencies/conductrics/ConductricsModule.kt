/*
 * Wires the Conductrics client into Dagger. The API factory is built from the shared OkHttp client
 * and the application properties. The service is built from that factory's API and the configured
 * key. The service and a name-qualified checker then feed one instance manager that is scoped as a
 * singleton.
 */
package com.valbelio.itvplayer.app.di.dependencies.conductrics

import com.valbelio.itvplayer.age.AgeRelatedContent
import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.cookies.CookiesPreferencesReader
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.networking.OkHttpClientProvider
import com.valbelio.itvplayer.serviceenabler.ServiceChecker
import com.valbelio.itvplayer.serviceenabler.ServiceInstanceManager
import com.valbelio.itvplayer.services.ConductricsService
import com.valbelio.itvplayer.services.conductrics.ConductricsApiFactory
import com.valbelio.itvplayer.services.conductrics.ConductricsApiFactoryImpl
import com.valbelio.itvplayer.services.conductrics.ConductricsServiceChecker
import com.valbelio.itvplayer.services.conductrics.ConductricsServiceImpl
import com.valbelio.itvplayer.services.conductrics.ConductricsServiceInstanceManager
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * Dependency injection module for Conductrics service.
 */
@Module
class ConductricsModule {

    /**
     * Unscoped, so each injection builds a new factory around the client the provider exposes at
     * that moment.
     */
    @Provides
    fun provideConductricsApiFactory(
        okHttpClientProvider: OkHttpClientProvider,
        applicationProperties: ApplicationProperties
    ): ConductricsApiFactory {
        return ConductricsApiFactoryImpl(
            okHttpClientProvider.client,
            applicationProperties
        )
    }

    /**
     * Because this binding is unscoped, create() runs on every provision; the singleton manager
     * below asks for the service only once per component.
     */
    @Provides
    fun provideConductricsService(
        conductricsApiFactory: ConductricsApiFactory,
        applicationProperties: ApplicationProperties
    ): ConductricsService {
        return ConductricsServiceImpl(
            conductricsApi = conductricsApiFactory.create(),
            conductricsApiKey = applicationProperties.conductricsApiKey
        )
    }

    /**
     * The name qualifier keeps this checker apart from any other ServiceChecker binding in the
     * graph; it is built from the cookie preference, persistent storage and age-related content
     * readers.
     */
    @Provides
    @Named(CONDUCTRICS_SERVICE)
    fun provideConductricsServiceChecker(
        cookiesPreferencesReader: CookiesPreferencesReader,
        persistentStorageReader: PersistentStorageReader,
        ageRelatedContent: AgeRelatedContent
    ): ServiceChecker {
        return ConductricsServiceChecker(
            cookiesPreferencesReader = cookiesPreferencesReader,
            persistentStorageReader = persistentStorageReader,
            ageRelatedContent = ageRelatedContent
        )
    }

    @Provides
    @Singleton
    fun provideConductricsServiceInstance(
        conductricsService: ConductricsService,
        @Named(CONDUCTRICS_SERVICE) conductricsServiceChecker: ServiceChecker
    ): ServiceInstanceManager<ConductricsService> {
        return ConductricsServiceInstanceManager(conductricsService, conductricsServiceChecker)
    }

    companion object {
        /**
         * The shared qualifier value; changing the string used by one annotation but not the other
         * breaks the graph.
         */
        const val CONDUCTRICS_SERVICE = "CONDUCTRICS_SERVICE"
    }
}
