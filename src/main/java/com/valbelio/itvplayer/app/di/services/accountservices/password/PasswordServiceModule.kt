package com.valbelio.itvplayer.app.di.services.accountservices.password

import com.valbelio.itvplayer.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory
import com.valbelio.itvplayer.services.PasswordService
import com.valbelio.itvplayer.services.password.PasswordServiceImpl

import dagger.Module
import dagger.Provides

/**
 * [Module] to provide dependencies used to interact with the password reset endpoint of the
 * Account Services API.
 */
@Module
class PasswordServiceModule {

    /**
     * This is unscoped, so every injection point gets a new PasswordServiceImpl, with the request
     * factory and HTTP client resolved from the graph each time.
     */
    @Provides
    internal fun providesPasswordService(
        httpRequestFactory: AccountServicesHttpRequestFactory,
        httpClient: HttpClient
    ): PasswordService {
        return PasswordServiceImpl(httpRequestFactory, httpClient)
    }
}
