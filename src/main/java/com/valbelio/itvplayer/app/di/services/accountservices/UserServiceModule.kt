/*
 * Builds the user service in three steps: a factory from the app's OkHttpClient and properties,
 * then the Retrofit API it creates, then UserServiceImpl over that API with the coroutine
 * dispatchers and logger. There is no @InstallIn, so it applies only where included.
 */
package com.valbelio.itvplayer.app.di.services.accountservices

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.services.UserService
import com.valbelio.itvplayer.services.user.UserServiceApi
import com.valbelio.itvplayer.services.user.UserServiceApiFactory
import com.valbelio.itvplayer.services.user.UserServiceApiFactoryImpl
import com.valbelio.itvplayer.services.user.UserServiceImpl

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

/**
 * The user service (privacy policy acceptance, verification email) over its Retrofit API.
 */
@Module
class UserServiceModule {

    @Provides
    fun provideUserServiceApiFactory(
        okHttpClient: OkHttpClient,
        applicationProperties: ApplicationProperties
    ): UserServiceApiFactory = UserServiceApiFactoryImpl(okHttpClient, applicationProperties)

    /**
     * Unscoped: factory.create() runs on every injection, building a new API object each time.
     */
    @Provides
    fun provideUserServiceApi(factory: UserServiceApiFactory): UserServiceApi = factory.create()

    /**
     * Service calls run on the provided dispatchers, and each injection gets a new UserServiceImpl
     * over the injected API.
     */
    @Provides
    fun provideUserService(
        api: UserServiceApi,
        dispatcherProvider: CoroutinesDispatcherProvider,
        logger: Logger
    ): UserService = UserServiceImpl(api, dispatcherProvider, logger)
}
