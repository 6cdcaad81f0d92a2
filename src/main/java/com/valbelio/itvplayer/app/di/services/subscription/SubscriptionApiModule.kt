/*
 * Offers two qualified SubscriptionUserService bindings, one per store, and an unqualified one
 * that chooses between them when it is provided. The Google and Amazon APIs come from their
 * factories' create() calls.
 */
package com.valbelio.itvplayer.app.di.services.subscription

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.di.subscription.AmazonBilling
import com.valbelio.itvplayer.core.domain.di.subscription.GoogleBilling
import com.valbelio.itvplayer.core.domain.encryption.Encryptor
import com.valbelio.itvplayer.core.domain.services.SubscriptionUserService
import com.valbelio.itvplayer.encryption.AesEncryptor
import com.valbelio.itvplayer.services.subscription.amazon.AmazonSubscriptionServiceApi
import com.valbelio.itvplayer.services.subscription.amazon.AmazonSubscriptionServiceApiFactory
import com.valbelio.itvplayer.services.subscription.amazon.AmazonSubscriptionUserService
import com.valbelio.itvplayer.services.subscription.google.GoogleSubscriptionServiceApi
import com.valbelio.itvplayer.services.subscription.google.GoogleSubscriptionServiceApiFactoryImpl
import com.valbelio.itvplayer.services.subscription.google.GoogleSubscriptionUserService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The subscription backend: Amazon's service for an app installed from the Amazon store, else Google Play's.
 */
@Module
@InstallIn(SingletonComponent::class)
class SubscriptionApiModule {

    /**
     * The concrete Google factory implementation is injected directly, so Dagger must be able to
     * construct it.
     */
    @Provides
    internal fun provideSubscriptionServiceApi(
        subscriptionServiceApiFactoryImpl: GoogleSubscriptionServiceApiFactoryImpl
    ): GoogleSubscriptionServiceApi = subscriptionServiceApiFactoryImpl.create()

    @Provides
    fun provideAmazonSubscriptionServiceApi(factory: AmazonSubscriptionServiceApiFactory): AmazonSubscriptionServiceApi =
        factory.create()

    /**
     * The qualifier keeps this binding apart from the unqualified one below, which would otherwise
     * clash with it by type.
     */
    @Provides
    @GoogleBilling
    fun provideGoogleSubscriptionUserService(service: GoogleSubscriptionUserService): SubscriptionUserService = service

    /**
     * Same pattern as the Google binding, under the Amazon qualifier.
     */
    @Provides
    @AmazonBilling
    fun provideAmazonSubscriptionUserService(service: AmazonSubscriptionUserService): SubscriptionUserService = service

    /** The salted store user id check of the Google service's `ObfuscatedUserIdVerifier`. */
    @Provides
    fun provideEncryptor(): Encryptor = AesEncryptor()

    /**
     * Both store services are built as arguments before the check, though only one is returned.
     * For example, with appInstalledViaAmazon true the Amazon one is given and the Google one is
     * discarded. The flag is read each time this unscoped provider runs.
     */
    @Provides
    fun provideSubscriptionUserService(
        appInfoProvider: AppInfoProvider,
        @GoogleBilling primary: SubscriptionUserService,
        @AmazonBilling secondary: SubscriptionUserService
    ): SubscriptionUserService = if (appInfoProvider.appInstalledViaAmazon) secondary else primary
}
