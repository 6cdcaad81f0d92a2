/*
 * Dagger bindings that wire up the hero recommendations service. The API factory is built from the
 * shared OkHttp client and the configured base URL. The API it creates is combined with the mapper
 * and the broadcaster and premium providers to make HeroRecommendationsServiceImpl. The mapper
 * needs only TimeUtils. No provider here is scoped, so each injection builds new objects.
 */
package com.valbelio.itvplayer.app.di.services.recommendations

import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.services.HeroRecommendationsService
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.networking.OkHttpClientProvider
import com.valbelio.itvplayer.services.recommendations.HeroRecommendationsApiFactory
import com.valbelio.itvplayer.services.recommendations.HeroRecommendationsServiceImpl
import com.valbelio.itvplayer.services.recommendations.PersoRecommendationsMapper
import com.valbelio.itvplayer.services.recommendations.PersoRecommendationsMapperImpl
import dagger.Module
import dagger.Provides

@Module
class HeroRecommendationsModule {

    /**
     * The client and the base URL are read once, when the factory is provided, and are passed in
     * as values.
     */
    @Provides
    fun provideHeroRecommendationsApiFactory(
        okHttpClientProvider: OkHttpClientProvider,
        applicationProperties: ApplicationProperties,
    ): HeroRecommendationsApiFactory =
        HeroRecommendationsApiFactory(
            okHttpClientProvider.client,
            applicationProperties.heroRecommendationsBaseUrl,
        )

    /**
     * The factory's create() runs once for each provision of the service.
     */
    @Provides
    fun provideHeroRecommendationsService(
        heroRecommendationsServiceApiFactory: HeroRecommendationsApiFactory,
        persoRecommendationsMapper: PersoRecommendationsMapper,
        broadcasterProvider: BroadcasterProvider,
        premiumInfoProvider: PremiumInfoProvider,
    ): HeroRecommendationsService =
        HeroRecommendationsServiceImpl(
            heroRecommendationsServiceApiFactory.create(),
            persoRecommendationsMapper,
            broadcasterProvider,
            premiumInfoProvider,
        )

    @Provides
    fun providePersoRecommendationsMapper(timeUtils: TimeUtils): PersoRecommendationsMapper =
        PersoRecommendationsMapperImpl(timeUtils)
}
