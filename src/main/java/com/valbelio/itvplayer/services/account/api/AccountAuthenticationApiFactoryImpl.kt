package com.valbelio.itvplayer.services.account.api

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.createService

/**
 * Implementation of [AccountAuthenticationApiFactory] using [Retrofit]
 *
 * @param okHttpClient the instance of [OkHttpClient] to use for communicating with the account
 * authentication endpoint
 * @param applicationProperties the instance of [ApplicationProperties] holding the authentication
 * base URL
 * @param retrofitBuilder the instance of [Retrofit.Builder] that is used to create the account
 * authentication service
 */
class AccountAuthenticationApiFactoryImpl(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties,
    private val retrofitBuilder: Retrofit.Builder
) :
    AccountAuthenticationApiFactory {
    /**
     * Retrofit.Builder is mutable, so this sets the base URL on the injected builder itself. Each
     * call also appends another Gson converter to that builder before the service is built on
     * okHttpClient.
     */
    override fun create(): AccountAuthenticationApi {
        return retrofitBuilder
            .baseUrl(applicationProperties.authBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .createService(okHttpClient)
    }
}
