/*
 * Builds the Retrofit client for the profiles service, rooted at the configured profiles base URL
 * and decoding JSON with Gson.
 */
package com.valbelio.itvplayer.services.account.api

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.createService

class ProfilesApiFactoryImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties,
    private val retrofitBuilder: Retrofit.Builder
) :
    ProfilesApiFactory {
    override fun create(): ProfilesApi {
        // Reads profilesBaseUrl on every call and hands the configured builder plus okHttpClient
        // to createService to produce the ProfilesApi.
        return retrofitBuilder
            .baseUrl(applicationProperties.profilesBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .createService(okHttpClient)
    }
}
