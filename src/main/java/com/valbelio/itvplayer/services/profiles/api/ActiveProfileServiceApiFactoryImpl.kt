/*
 * Builds the Retrofit client for profile activation. The injected builder gets the auth base URL,
 * a Gson converter and the shared OkHttp client, and then produces a
 * ProfileAuthenticationServiceApi proxy.
 */
package com.valbelio.itvplayer.services.profiles.api

import com.valbelio.itvplayer.configuration.ApplicationProperties
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ActiveProfileServiceApiFactoryImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties,
    private val retrofitBuilder: Retrofit.Builder
) : ActiveProfileServiceApiFactory {

    /**
     * Each call runs the whole chain again and returns a new proxy.
     */
    override fun create(): ProfileAuthenticationServiceApi =
        retrofitBuilder
            .baseUrl(applicationProperties.authBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(ProfileAuthenticationServiceApi::class.java)
}
