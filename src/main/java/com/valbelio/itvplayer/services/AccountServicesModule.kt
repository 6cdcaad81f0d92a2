/*
 * Declares a Dagger module that supplies the account-service URL provider and the HTTP request
 * factory, and pulls in the authentication, password and registration modules through includes.
 * The URL provider is built from application properties and then passed to the request factory,
 * which keeps only its registration and password base URLs plus a Jsonifier. Both bindings are
 * singletons.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.services.authentication.AuthenticationModule
import com.valbelio.itvplayer.services.password.PasswordServiceModule
import com.valbelio.itvplayer.services.registration.RegistrationModule
import com.valbelio.itvplayer.utils.json.Jsonifier
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * complete = false lets this module depend on bindings it does not supply itself, such as
 * ApplicationProperties and Jsonifier. library = true keeps bindings that nothing injects from
 * being reported as errors.
 */
@Module(complete = false, library = true,
        includes = arrayOf(AuthenticationModule::class, PasswordServiceModule::class, RegistrationModule::class))
class AccountServicesModule {

    @Provides
    @Singleton
    internal fun provideUrlProvider(applicationProperties: ApplicationProperties): AccountServicesUrlProvider {
        return AccountServicesUrlProvider(applicationProperties)
    }

    @Provides
    @Singleton
    internal fun provideAccountServicesHttpRequestFactory(urlProvider: AccountServicesUrlProvider,
                                                          jsonifier: Jsonifier): AccountServicesHttpRequestFactory {
        // The factory receives the two base URL values rather than the provider object.
        return AccountServicesHttpRequestFactoryImpl(
                urlProvider.registrationBaseUrl,
                urlProvider.passwordBaseUrl,
                jsonifier
        )
    }
}
