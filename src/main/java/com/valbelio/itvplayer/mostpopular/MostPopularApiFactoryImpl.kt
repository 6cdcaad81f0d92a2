/*
 * Builds the Retrofit-backed MostPopularApi client. createMostPopularApi passes a Retrofit builder
 * to ServiceFactory.createService, along with the shared OkHttpClient and the interface class. The
 * builder is preset with the most-popular base URL, Gson conversion and RxJava2 call adaptation.
 */
package com.valbelio.itvplayer.mostpopular

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import unnamed.ServiceFactory

class MostPopularApiFactoryImpl(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties
) : MostPopularApiFactory {

    /**
     * A new builder is made on each call, so the base URL is read from applicationProperties at
     * that moment.
     */
    override fun createMostPopularApi(): MostPopularApi {
        return ServiceFactory.createService(
            Retrofit.Builder()
                .baseUrl(applicationProperties.mostPopularContentServiceBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()),
            okHttpClient,
            MostPopularApi::class.java
        )
    }
}
