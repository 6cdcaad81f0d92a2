/*
 * Builds an OAuthAccessConfig from the application properties and the dev flags and feeds it to
 * three consumers: the Hydra API factory, the Hydra service and the Kratos API factory. The Hydra
 * chain runs factory, then create(), then service; the Kratos service is built straight from its
 * factory. Nothing here is scoped, so each injection rebuilds the config from the properties and
 * flags and calls create() again.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.auth

import com.valbelio.itvplayer.app.di.dependencies.okhttp.NoRedirectOkHttpClient
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.oauth.OAuthAccessConfig
import com.valbelio.itvplayer.core.domain.services.HydraAuthorizationService
import com.valbelio.itvplayer.core.domain.services.KratosService
import com.valbelio.itvplayer.services.authentication.oauth.HydraAuthorizationApi
import com.valbelio.itvplayer.services.authentication.oauth.HydraAuthorizationApiFactory
import com.valbelio.itvplayer.services.authentication.oauth.HydraAuthorizationApiFactoryImpl
import com.valbelio.itvplayer.services.authentication.oauth.HydraAuthorizationServiceImpl
import com.valbelio.itvplayer.services.authentication.oauth.KratosServiceApiFactory
import com.valbelio.itvplayer.services.authentication.oauth.KratosServiceApiFactoryImpl
import com.valbelio.itvplayer.services.authentication.oauth.KratosServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

/**
 * OAuth: the access settings (client id, redirect URI and, on development and staging builds,
 * the staging access cookie) and the Hydra authorization service at the properties' Hydra URL,
 * on the no-redirect client: the service reads the authorization redirect's Location and cookie;
 * the Kratos login and logout service at the properties' Kratos URL, on the app's client.
 */
@Module
@InstallIn(SingletonComponent::class)
class OAuthModule {

    /**
     * isStaging comes from the build type through isDevelopmentOrStagingBuild(), not from the
     * properties; the other three fields are copied from ApplicationProperties as they stand, with
     * no check for blank values.
     */
    @Provides
    internal fun provideOAuthAccessConfig(
        applicationProperties: ApplicationProperties,
        devFlagsProvider: DevFlagsProvider
    ): OAuthAccessConfig = OAuthAccessConfig(
        isStaging = devFlagsProvider.isDevelopmentOrStagingBuild(),
        oryStagingCookie = applicationProperties.oAuthStagingCookie,
        hydraClientId = applicationProperties.oAuthHydraClientId,
        redirectUri = applicationProperties.oAuthRedirectUri
    )

    @Provides
    internal fun provideHydraAuthorizationApiFactory(
        @NoRedirectOkHttpClient okHttpClient: OkHttpClient,
        applicationProperties: ApplicationProperties,
        oAuthAccessConfig: OAuthAccessConfig
    ): HydraAuthorizationApiFactory =
        HydraAuthorizationApiFactoryImpl(okHttpClient, applicationProperties, oAuthAccessConfig)

    /**
     * Unscoped, so each injection of HydraAuthorizationApi calls create() on the factory again.
     */
    @Provides
    internal fun provideHydraAuthorizationApi(factory: HydraAuthorizationApiFactory): HydraAuthorizationApi =
        factory.create()

    /**
     * The service and the factory each get a config from provideOAuthAccessConfig, built
     * separately but from the same inputs.
     */
    @Provides
    internal fun provideHydraAuthorizationService(
        hydraAuthorizationApi: HydraAuthorizationApi,
        oAuthAccessConfig: OAuthAccessConfig
    ): HydraAuthorizationService = HydraAuthorizationServiceImpl(hydraAuthorizationApi, oAuthAccessConfig)

    /**
     * Kratos uses the unqualified client, unlike Hydra above, but the same properties and access
     * config.
     */
    @Provides
    internal fun provideKratosApiFactory(
        okHttpClient: OkHttpClient,
        applicationProperties: ApplicationProperties,
        oAuthAccessConfig: OAuthAccessConfig
    ): KratosServiceApiFactory = KratosServiceApiFactoryImpl(okHttpClient, applicationProperties, oAuthAccessConfig)

    /**
     * Only the factory is passed, not a built API as the Hydra service receives.
     */
    @Provides
    internal fun provideKratosService(kratosServiceApiFactory: KratosServiceApiFactory): KratosService =
        KratosServiceImpl(kratosServiceApiFactory)
}
