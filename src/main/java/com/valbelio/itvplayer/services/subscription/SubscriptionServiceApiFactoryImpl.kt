/*
 * Builds a SubscriptionServiceApi by putting the injected OkHttpClient and a Gson converter into a
 * Retrofit instance rooted at the configured subscription base URL.
 */
package com.valbelio.itvplayer.services.subscription

import com.valbelio.itvplayer.configuration.ApplicationProperties

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SubscriptionServiceApiFactoryImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties
) : SubscriptionServiceApiFactory {

    /**
     * Every call builds a new Retrofit instance and proxy. Retrofit rejects a base URL that does
     * not end in a slash.
     */
    override fun create(): SubscriptionServiceApi {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(applicationProperties.subscriptionBaseUrl)
            .client(okHttpClient)
            .build()
            .create(SubscriptionServiceApi::class.java)
    }
}
