/*
 * Builds the Retrofit lookup service with RxJava 2 adapters, so calls return Single, and Gson to
 * read the JSON answers, passing the same OkHttp client into every service it makes.
 */
package com.valbelio.itvplayer.services.broadcasterservice

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ServiceFactory

/**
 * Builds the [BroadcasterServiceApi] at a given base URL.
 */
class BroadcasterServiceApiFactory(private val okHttpClient: OkHttpClient) {
    /**
     * Retrofit requires the base URL to end in '/' so that the relative "{postcode}" path resolves
     * beneath it.
     */
    fun createForEndpoint(baseUrl: String): BroadcasterServiceApi = ServiceFactory.createService(
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create()),
        okHttpClient,
        BroadcasterServiceApi::class.java,
    )
}
