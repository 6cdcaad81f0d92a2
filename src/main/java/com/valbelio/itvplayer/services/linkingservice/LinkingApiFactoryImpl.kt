package com.valbelio.itvplayer.services.linkingservice

import com.valbelio.itvplayer.configuration.ApplicationProperties

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * An [LinkingApiFactory] using Retrofit to provide API access.
 *
 * @property okHttpClient used to access the network
 * @property applicationProperties used to get the base url for the API
 */
class LinkingApiFactoryImpl(private val okHttpClient: OkHttpClient,
                            private val applicationProperties: ApplicationProperties)
    : LinkingApiFactory {

    /**
     * Create an object that implements LinkingApi, using Retrofit.
     */
    override fun create(): LinkingApi {
        // Gson turns the response body into a LinkedProduction, and the RxJava2 adapter lets
        // LinkingApi return Single. Every call builds a new Retrofit instance and a new API
        // object, so callers should reuse the result.
        return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl(applicationProperties.linkingBaseUrl)
                .build()
                .create(LinkingApi::class.java)
    }
}
