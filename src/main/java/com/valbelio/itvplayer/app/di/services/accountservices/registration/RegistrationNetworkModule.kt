/*
 * Two bindings: the API factory, given the registration base URL from the properties plus the
 * injected client and Retrofit builder, and RegistrationService, handed straight to the
 * implementation Dagger constructs.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.registration

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.services.RegistrationService
import com.valbelio.itvplayer.services.registration.api.RegistrationServicesApiFactory
import com.valbelio.itvplayer.services.registration.api.RegistrationServicesApiFactoryImpl
import com.valbelio.itvplayer.services.registration.services.RegistrationServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The registration API at the properties' registration URL, on the app's client, and the
 * registration service (e-mail status, sign-up) over it.
 */
@Module
@InstallIn(SingletonComponent::class)
class RegistrationNetworkModule {

    /**
     * The Retrofit.Builder comes from the graph, unlike NowNextServiceModule, which makes a fresh
     * one; an injected builder carries whatever settings its own binding gives it.
     */
    @Provides
    internal fun provideRegistrationServiceApiFactory(
        okHttpClient: OkHttpClient,
        applicationProperties: ApplicationProperties,
        retrofitBuilder: Retrofit.Builder
    ): RegistrationServicesApiFactory =
        RegistrationServicesApiFactoryImpl(okHttpClient, applicationProperties.registrationBaseUrl, retrofitBuilder)

    @Provides
    fun provideRegistrationService(service: RegistrationServiceImpl): RegistrationService = service
}
