/*
 * Builds the Retrofit PlaylistApi client on a fixed base URL, using the shared OkHttp client, an
 * RxJava2 call adapter and Gson conversion, and hands assembly to ServiceFactory.
 */
package com.valbelio.itvplayer.services.playlist

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ServiceFactory

/**
 * Implementation of the [PlaylistServiceApiFactory].
 */
class PlaylistServiceApiFactoryImpl(private val okHttpClient: OkHttpClient) : PlaylistServiceApiFactory {

    /**
     * Each call creates a new builder and API instance, so a caller that wants one shared instance
     * must keep the result.
     */
    override fun createServiceApi(): PlaylistApi = ServiceFactory.createService(
        Retrofit.Builder()
            .baseUrl("https://www.broadcaster.example")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create()),
        okHttpClient,
        PlaylistApi::class.java,
    )
}
