/*
 * Builds the Amplitude API client by setting up a Retrofit builder with the configured base URL
 * and a Gson converter. It then hands that builder, the shared OkHttp client and the interface
 * class to a service factory.
 */
package com.valbelio.itvplayer.services.amplitude

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ServiceFactory

class AmplitudeApiFactoryImpl(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties
) : AmplitudeApiFactory {

    /**
     * One Gson instance per factory is reused by the converter on every create call.
     */
    private val gson = Gson()

    override fun create(): AmplitudeApi {
        // Each call sets up a new Retrofit builder, so every call yields its own client instance,
        // all sharing the injected OkHttp client.
        return ServiceFactory.createService(
            Retrofit.Builder()
                .baseUrl(applicationProperties.amplitudeApiUrl)
                .addConverterFactory(GsonConverterFactory.create(gson)),
            okHttpClient,
            AmplitudeApi::class.java
        )
    }
}
