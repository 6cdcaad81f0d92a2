/*
 * Builds a NowNextApi client by pointing the injected Retrofit builder at the configured channels
 * base URL with a Gson converter, then passing it and the injected OkHttp client to
 * ServiceFactory.createService.
 */
package com.valbelio.itvplayer.services.channels.api

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ServiceFactory

class NowNextApiFactoryImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties,
    private val retrofitBuilder: Retrofit.Builder
) : NowNextApiFactory {
    /**
     * Retrofit.Builder methods change the builder itself, so each create call sets the base URL
     * again and adds one more Gson converter to the same injected builder.
     */
    override fun create(): NowNextApi =
        ServiceFactory.createService(
            retrofitBuilder
                .baseUrl(applicationProperties.channelsBaseUrl)
                .addConverterFactory(GsonConverterFactory.create()),
            okHttpClient,
            NowNextApi::class.java
        )
}
