/*
 * Builds the sponsorship API client by configuring a Retrofit builder with the sponsorship base
 * URL from ApplicationProperties, a Gson converter and an RxJava 2 call adapter. It then passes
 * the builder and the shared OkHttp client to ServiceFactory.createService, which returns the
 * SponsorshipApi.
 */
package com.valbelio.itvplayer.service.sponsorship

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.google.gson.Gson

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import unnamed.ServiceFactory

class SponsorshipApiFactoryImpl(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties
) : SponsorshipApiFactory {

    private val gson = Gson()

    override fun create(): SponsorshipApi {
        // build() is not called here; the unbuilt builder goes to ServiceFactory.createService
        // together with okHttpClient.
        val sponsorshipRetrofit = Retrofit.Builder()
            .baseUrl(applicationProperties.sponsorshipBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        return ServiceFactory.createService(
            sponsorshipRetrofit,
            okHttpClient,
            SponsorshipApi::class.java
        )
    }
}
