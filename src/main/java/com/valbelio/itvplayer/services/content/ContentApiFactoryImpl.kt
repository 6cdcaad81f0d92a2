/*
 * Builds the ContentApi Retrofit service at the base URL fixed at construction, with Gson for JSON
 * bodies and RxJava 2 call adapters, over the given OkHttp client.
 */
package com.valbelio.itvplayer.services.content

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import unnamed.ServiceFactory

/** The content API at the given base URL (the properties' content base URL). */
class ContentApiFactoryImpl(
    private val okHttpClient: OkHttpClient,
    private val baseUrl: String,
) : ContentApiFactory {

    /**
     * Each call makes a new builder and service; nothing is cached between calls.
     */
    override fun create(): ContentApi {
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        return ServiceFactory.createService(builder, okHttpClient, ContentApi::class.java)
    }
}
