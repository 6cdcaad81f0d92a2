/*
 * An interface module: the two @Binds methods map the use case and repository interfaces to
 * implementations Dagger builds, and the companion object holds the @Provides methods an interface
 * module cannot declare as instance methods. The API factory is a singleton on the unqualified
 * client with the properties' device registry URL; the API is rebuilt from it on each injection.
 */
package com.valbelio.itvplayer.app.di.services.deviceregistry

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.deviceregistry.DeviceRegistryRepository
import com.valbelio.itvplayer.core.domain.deviceregistry.RegisterDeviceUseCase
import com.valbelio.itvplayer.services.deviceregistry.DeviceRegistryApi
import com.valbelio.itvplayer.services.deviceregistry.DeviceRegistryApiFactory
import com.valbelio.itvplayer.services.deviceregistry.DeviceRegistryApiFactoryImpl
import com.valbelio.itvplayer.services.deviceregistry.DeviceRegistryRepositoryImpl
import com.valbelio.itvplayer.services.deviceregistry.RegisterDeviceUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

/**
 * [Module] giving the device registration at the app's start its use case, the stored registry id and the
 * Retrofit API of the device registry.
 */
@Module
@InstallIn(SingletonComponent::class)
interface DeviceRegistryModule {

    /**
     * Both implementations must have constructors Dagger can call; these bindings add no scope of
     * their own.
     */
    @Binds
    fun bindRegisterDeviceUseCase(impl: RegisterDeviceUseCaseImpl): RegisterDeviceUseCase

    @Binds
    fun bindDeviceRegistryRepository(impl: DeviceRegistryRepositoryImpl): DeviceRegistryRepository

    companion object {
        @Provides
        @Singleton
        fun provideDeviceRegistryApiFactory(
            okHttpClient: OkHttpClient,
            applicationProperties: ApplicationProperties
        ): DeviceRegistryApiFactory =
            DeviceRegistryApiFactoryImpl(okHttpClient, applicationProperties.deviceRegistryBaseUrl)

        /**
         * Unscoped: create() runs on that one factory each time DeviceRegistryApi is injected.
         */
        @Provides
        fun provideDeviceRegistryApi(factory: DeviceRegistryApiFactory): DeviceRegistryApi = factory.create()
    }
}
