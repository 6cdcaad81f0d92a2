/*
 * Builds the Retrofit implementation of AmazonSubscriptionServiceApi from the injected
 * OkHttpClient and a base URL read from ApplicationProperties.
 */
package com.valbelio.itvplayer.services.subscription.amazon

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AmazonSubscriptionServiceApiFactory @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties,
) {

    /**
     * Each call builds a new Retrofit instance, with Gson converting bodies in both directions.
     * Retrofit's baseUrl throws if the URL is malformed, or if it has a path that does not end in
     * a slash.
     */
    fun create(): AmazonSubscriptionServiceApi =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(applicationProperties.subscriptionAmazonBaseUrl)
            .client(okHttpClient)
            .build()
            .create(AmazonSubscriptionServiceApi::class.java)
}
