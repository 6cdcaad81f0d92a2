package com.valbelio.itvplayer.app.di.dataaccess

import com.valbelio.itvplayer.app.di.dataaccess.cache.CacheModule
import com.valbelio.itvplayer.core.domain.features.premium.DeveloperDeterminedOfferValidator
import com.valbelio.itvplayer.core.domain.features.premium.DeveloperDeterminedOfferValidatorImpl
import com.valbelio.itvplayer.core.domain.repositories.AppSessionRepository
import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionOffersRepository
import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.repositories.AppSessionRepositoryImpl
import com.valbelio.itvplayer.dataaccess.repositories.ProductionRepositoryImpl
import com.valbelio.itvplayer.dataaccess.repositories.SubscriptionOffersRepositoryImpl
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.ProductionService

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The data access repositories that build so far (the others of the tree's DataAccessModule
 * factories are added as their repositories come into the build), over the shared [CacheModule].
 */
@Module(includes = [CacheModule::class])
class DataAccessModule {

    @Provides
    internal fun provideSubscriptionOffersRepository(
        repository: SubscriptionOffersRepositoryImpl
    ): SubscriptionOffersRepository = repository

    @Provides
    fun provideDeveloperDeterminedOfferValidator(
        validator: DeveloperDeterminedOfferValidatorImpl
    ): DeveloperDeterminedOfferValidator = validator

    @Provides
    fun provideAppSessionRepository(cache: Cache): AppSessionRepository = AppSessionRepositoryImpl(cache)

    @Provides
    fun providesProductionRepository(
        productionService: ProductionService,
        coroutineDispatcher: CoroutineDispatcher
    ): ProductionRepository = ProductionRepositoryImpl(productionService, coroutineDispatcher)
}
