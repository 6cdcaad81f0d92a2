/*
 * Chains a factory into the service. The factory is built from the provider's client and the
 * recommendations base URL. The service implementation receives the API made by the factory's
 * create(), together with stored settings, the mapper, and broadcaster and premium information.
 */
package com.valbelio.itvplayer.app.di.services.recommendations

import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.services.RecommendationsService
import com.valbelio.itvplayer.networking.OkHttpClientProvider
import com.valbelio.itvplayer.services.recommendations.RecommendationsApiFactory
import com.valbelio.itvplayer.services.recommendations.RecommendationsMapper
import com.valbelio.itvplayer.services.recommendations.RecommendationsServiceImpl

import dagger.Module
import dagger.Provides

/**
 * Recommendation rails, more like this and watch next: the API at the properties' recommendations URL
 * and the service over it.
 */
@Module
class RecommendationsModule {

    /**
     * Only the base URL is taken from the properties, read when this provider runs.
     */
    @Provides
    fun provideRecommendationsApiFactory(
        okHttpClientProvider: OkHttpClientProvider,
        applicationProperties: ApplicationProperties
    ): RecommendationsApiFactory =
        RecommendationsApiFactory(okHttpClientProvider.client, applicationProperties.recommendationsBaseUrl)

    /**
     * create() is called inside this provider, so each injection of the service builds a new API.
     * The mapper is injected by type, so Dagger must be able to construct RecommendationsMapper
     * itself.
     */
    @Provides
    fun provideRecommendationsService(
        apiFactory: RecommendationsApiFactory,
        persistentStorageReader: PersistentStorageReader,
        mapper: RecommendationsMapper,
        broadcasterProvider: BroadcasterProvider,
        premiumInfoProvider: PremiumInfoProvider
    ): RecommendationsService = RecommendationsServiceImpl(
        apiFactory.create(),
        persistentStorageReader,
        mapper,
        broadcasterProvider,
        premiumInfoProvider
    )
}
