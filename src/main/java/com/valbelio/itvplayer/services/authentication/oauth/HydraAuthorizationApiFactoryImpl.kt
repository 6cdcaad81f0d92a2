/*
 * Builds Retrofit clients for the Hydra authorization API, using the configured Hydra base URL and
 * Gson for JSON. In staging it passes the OkHttp client through withBetaTestCookie first.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.oauth.OAuthAccessConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HydraAuthorizationApiFactoryImpl(
    okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties,
    oAuthAccessConfig: OAuthAccessConfig
) : HydraAuthorizationApiFactory {

    /**
     * This is decided once at construction, so every API from create() uses the same staging
     * choice.
     */
    private val httpClient: OkHttpClient = if (oAuthAccessConfig.isStaging) {
        okHttpClient.withBetaTestCookie(oAuthAccessConfig)
    } else {
        okHttpClient
    }

    /**
     * Each call builds a new Retrofit instance and API proxy; nothing is cached here.
     */
    override fun create(): HydraAuthorizationApi {
        return Retrofit.Builder()
            .baseUrl(applicationProperties.oAuthHydraBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()
            .create(HydraAuthorizationApi::class.java)
    }
}
