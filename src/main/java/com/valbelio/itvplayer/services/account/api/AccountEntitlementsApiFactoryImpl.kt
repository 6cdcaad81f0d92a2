package com.valbelio.itvplayer.services.account.api

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.createService

/**
 * Implementation of [AccountEntitlementsApiFactory] using [Retrofit]
 *
 * @param okHttpClient the instance of [OkHttpClient] to use for communicating with the account
 * entitlements endpoint
 * @param applicationProperties the instance of [ApplicationProperties] holding the
 * entitlements base URL
 * @param retrofitBuilder the instance of [Retrofit.Builder] that is used to create the account
 * entitlements service
 */
class AccountEntitlementsApiFactoryImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties,
    private val retrofitBuilder: Retrofit.Builder
) :
    AccountEntitlementsApiFactory {
    /**
     * Retrofit.Builder is mutable, so the entitlements base URL is set on the injected builder
     * itself. Each call also adds another Gson converter to it before the service is created with
     * okHttpClient.
     */
    override fun create(): AccountEntitlementsApi {
        return retrofitBuilder
            .baseUrl(applicationProperties.entitlementsBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .createService(okHttpClient)
    }
}
