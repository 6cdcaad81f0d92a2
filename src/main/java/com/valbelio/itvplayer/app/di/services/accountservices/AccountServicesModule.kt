/*
 * Supplies the account-service HTTP request factory and URL provider as singletons, and pulls in
 * the authentication, password and registration modules. The URL provider reads
 * ApplicationProperties. The request factory takes the registration and password base URLs from
 * it, together with the JSON helper.
 */
package com.valbelio.itvplayer.app.di.services.accountservices

import com.valbelio.itvplayer.app.di.services.accountservices.auth.AuthenticationModule
import com.valbelio.itvplayer.app.di.services.accountservices.password.PasswordServiceModule
import com.valbelio.itvplayer.app.di.services.accountservices.registration.RegistrationModule
import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory
import com.valbelio.itvplayer.services.AccountServicesHttpRequestFactoryImpl
import com.valbelio.itvplayer.services.AccountServicesUrlProvider
import com.valbelio.itvplayer.utils.json.Jsonifier
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Module responsible for providing Account Service dependencies.
 */
@Module(includes = [
    AuthenticationModule::class,
    PasswordServiceModule::class,
    RegistrationModule::class
])
class AccountServicesModule {

    /**
     * Singleton, so the base URLs are read from the provider only once, when the factory is first
     * built.
     */
    @Provides
    @Singleton
    internal fun provideAccountServicesHttpRequestFactory(
        urlProvider: AccountServicesUrlProvider,
        jsonifier: Jsonifier
    ): AccountServicesHttpRequestFactory {
        return AccountServicesHttpRequestFactoryImpl(
            registrationBaseUrl = urlProvider.registrationBaseUrl,
            passwordBaseUrl = urlProvider.passwordBaseUrl,
            jsonifier = jsonifier
        )
    }

    /**
     * Also a singleton, so the request factory and any other consumer share the one provider.
     */
    @Provides
    @Singleton
    internal fun provideUrlProvider(applicationProperties: ApplicationProperties): AccountServicesUrlProvider {
        return AccountServicesUrlProvider(applicationProperties)
    }

}
