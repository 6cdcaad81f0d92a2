/*
 * Builds the Kratos Retrofit service with Gson conversion, using the Kratos base URL from the
 * application properties. In staging, the HTTP client gets a beta-test cookie once, at
 * construction. Every service returned by create shares that client.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.oauth.OAuthAccessConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ServiceFactory

class KratosServiceApiFactoryImpl(
    okHttpClient: OkHttpClient,
    applicationProperties: ApplicationProperties,
    oAuthAccessConfig: OAuthAccessConfig,
) : KratosServiceApiFactory {
    private val applicationProperties = applicationProperties
    /**
     * isStaging is read only here, so the choice of client is fixed for this factory's lifetime.
     */
    private val httpClient: OkHttpClient =
        if (oAuthAccessConfig.isStaging) {
            okHttpClient.withBetaTestCookie(oAuthAccessConfig = oAuthAccessConfig)
        } else {
            okHttpClient
        }

    /**
     * Each call builds a new Retrofit builder and reads the base URL from the properties again.
     */
    override fun create(): KratosServiceApi =
        ServiceFactory.createService(
            builder =
                Retrofit
                    .Builder()
                    .addConverterFactory(
                        GsonConverterFactory.create(),
                    ).baseUrl(applicationProperties.getOAuthKratosBaseUrl()),
            httpClient = httpClient,
            service = KratosServiceApi::class.java,
        )
}
