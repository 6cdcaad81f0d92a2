/*
 * Builds the ConductricsApi with Retrofit over the given OkHttpClient, using Gson for bodies and
 * the RxJava 2 adapter so calls return Single. The base URL joins application properties as base,
 * account code, v3/agent-api and deploy target.
 */
package com.valbelio.itvplayer.services.conductrics

import com.valbelio.itvplayer.configuration.ApplicationProperties
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ConductricsApiFactoryImpl(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties
) : ConductricsApiFactory {

    /**
     * Each call builds a new Retrofit instance and API object.
     */
    override fun create(): ConductricsApi {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .baseUrl(buildBaseUrl())
            .build()
            .create(ConductricsApi::class.java)
    }

    /**
     * The trailing slash matters: it lets the API's relative "./" path resolve to this URL itself.
     */
    private fun buildBaseUrl(): String {
        return with(applicationProperties) {
            "$conductricsBaseUrl/$conductricsAccountCode/v3/agent-api/$conductricsDeployTarget/"
        }
    }
}
