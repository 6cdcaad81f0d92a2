package com.valbelio.itvplayer.app.di.dataaccess

import com.valbelio.itvplayer.app.di.dataaccess.cache.CacheModule
import com.valbelio.itvplayer.core.domain.features.premium.DeveloperDeterminedOfferValidator
import com.valbelio.itvplayer.core.domain.features.premium.DeveloperDeterminedOfferValidatorImpl
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionOffersRepository
import com.valbelio.itvplayer.dataaccess.repositories.SubscriptionOffersRepositoryImpl

import dagger.Module
import dagger.Provides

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
}
