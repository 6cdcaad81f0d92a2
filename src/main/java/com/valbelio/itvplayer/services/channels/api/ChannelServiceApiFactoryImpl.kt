/*
 * Sets up the injected Retrofit builder with the channels base URL, a Moshi JSON converter and the
 * shared OkHttp client, then creates the ChannelsServiceApi from it. Each create call changes that
 * same builder instance, because Retrofit.Builder setters modify the builder in place.
 */
package com.valbelio.itvplayer.services.channels.api

import com.valbelio.itvplayer.configuration.ApplicationProperties
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ChannelServiceApiFactoryImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties,
    private val retrofitBuilder: Retrofit.Builder
) : ChannelServiceApiFactory {

    override fun create() =
        retrofitBuilder
            .baseUrl(applicationProperties.channelsBaseUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(ChannelsServiceApi::class.java)
}
