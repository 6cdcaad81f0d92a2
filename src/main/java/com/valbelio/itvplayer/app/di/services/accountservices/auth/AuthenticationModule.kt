/*
 * Wires the authentication service from two pieces built here, a response parser given the JWT
 * factory, user factory and JSON parser, and an API factory on the unqualified OkHttp client, plus
 * properties, entitlements factory, sensor data, dispatchers and JSON parser bound elsewhere. The
 * module has no @InstallIn, so its bindings reach a component only through one that lists it.
 * Every provider is unscoped: Dagger runs it again for each injection, so each service gets a
 * fresh parser and API factory.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.auth

import com.valbelio.itvplayer.common.json.JsonParser
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.device.SensorDataProvider
import com.valbelio.itvplayer.core.domain.entityfactories.JWTFactory
import com.valbelio.itvplayer.core.domain.entityfactories.UserFactory
import com.valbelio.itvplayer.core.domain.services.AuthenticationService
import com.valbelio.itvplayer.services.authentication.AuthenticationResponseParser
import com.valbelio.itvplayer.services.authentication.AuthenticationServiceApiFactory
import com.valbelio.itvplayer.services.authentication.AuthenticationServiceApiFactoryImpl
import com.valbelio.itvplayer.services.authentication.AuthenticationServiceImpl
import com.valbelio.itvplayer.services.entitelment.EntitlementsServiceApiFactory
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/**
 * The authentication service (sign-in, token refresh, passwordless and pairing codes) at the
 * properties' authentication URL, on the app's client.
 */
@Module
class AuthenticationModule {

    /**
     * Unscoped, so each call hands out a new parser; the service below also receives a JsonParser
     * from the same binding.
     */
    @Provides
    internal fun provideAuthenticationResponseParser(
        jwtFactory: JWTFactory,
        userFactory: UserFactory,
        jsonParser: JsonParser
    ): AuthenticationResponseParser = AuthenticationResponseParser(jwtFactory, userFactory, jsonParser)

    @Provides
    internal fun provideAuthenticationServiceApiFactory(okHttpClient: OkHttpClient): AuthenticationServiceApiFactory =
        AuthenticationServiceApiFactoryImpl(okHttpClient)

    /**
     * Arguments reach AuthenticationServiceImpl by position, and the call puts the entitlements
     * factory before the application properties, unlike this parameter list; keep the
     * constructor's order when adding or moving a dependency.
     */
    @Provides
    internal fun provideAuthenticationService(
        authenticationResponseParser: AuthenticationResponseParser,
        authenticationServiceApiFactory: AuthenticationServiceApiFactory,
        applicationProperties: ApplicationProperties,
        entitlementsServiceApiFactory: EntitlementsServiceApiFactory,
        sensorDataProvider: SensorDataProvider,
        coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
        jsonParser: JsonParser
    ): AuthenticationService = AuthenticationServiceImpl(
        authenticationResponseParser,
        authenticationServiceApiFactory,
        entitlementsServiceApiFactory,
        applicationProperties,
        sensorDataProvider,
        coroutinesDispatcherProvider,
        jsonParser
    )
}
