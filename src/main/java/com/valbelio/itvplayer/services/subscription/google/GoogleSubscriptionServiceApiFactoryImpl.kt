/*
 * Creates the GoogleSubscriptionServiceApi client: a Retrofit builder with a Gson converter and
 * ApplicationProperties.subscriptionBaseUrl as base URL is passed, with the injected OkHttpClient
 * and the API interface class, to ServiceFactory.createService. Each create() call makes a new
 * builder, so the base URL is read at that moment.
 */
package com.valbelio.itvplayer.services.subscription.google

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ServiceFactory

internal class GoogleSubscriptionServiceApiFactoryImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties
) : GoogleSubscriptionServiceApiFactory {
    override fun create(): GoogleSubscriptionServiceApi {
        // Retrofit throws unless subscriptionBaseUrl ends in '/'. The cast throws
        // ClassCastException if createService returns another type.
        return ServiceFactory.createService(
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(applicationProperties.subscriptionBaseUrl),
            okHttpClient,
            GoogleSubscriptionServiceApi::class.java,
        ) as GoogleSubscriptionServiceApi
    }
}
