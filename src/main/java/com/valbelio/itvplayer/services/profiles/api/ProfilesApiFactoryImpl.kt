/*
 * Builds the Retrofit proxy for ProfilesApi from the injected builder, using the profiles base
 * URL, a Moshi converter and the shared OkHttp client.
 */
package com.valbelio.itvplayer.services.profiles.api

import com.valbelio.itvplayer.configuration.ApplicationProperties
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ProfilesApiFactoryImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties,
    private val retrofitBuilder: Retrofit.Builder
) : ProfilesApiFactory {

    /**
     * Returns a new instance on every call; nothing is cached here.
     */
    override fun create(): ProfilesApi =
        retrofitBuilder
            .baseUrl(applicationProperties.profilesBaseUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(ProfilesApi::class.java)
}
