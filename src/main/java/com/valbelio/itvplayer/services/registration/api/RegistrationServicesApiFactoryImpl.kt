/*
 * Builds the registration API client from the injected Retrofit builder, adding the base URL, a
 * Gson converter and the shared OkHttp client.
 */
package com.valbelio.itvplayer.services.registration.api

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RegistrationServicesApiFactoryImpl(
    private val httpClient: OkHttpClient,
    private val baseUrl: String,
    private val retrofitBuilder: Retrofit.Builder
) : RegistrationServicesApiFactory {

    /**
     * Each call applies its settings to the same injected builder and then builds a new Retrofit
     * client from it.
     */
    override fun create(): RegistrationServicesApi {
        return retrofitBuilder
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()
            .create(RegistrationServicesApi::class.java)
    }
}
