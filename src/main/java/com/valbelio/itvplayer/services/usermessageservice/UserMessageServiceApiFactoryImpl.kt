/*
 * Builds the user message Retrofit client on a supplied OkHttpClient, parsing XML bodies with
 * Simple XML and exposing calls as RxJava 2 types.
 */
package com.valbelio.itvplayer.services.usermessageservice

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

internal class UserMessageServiceApiFactoryImpl(
    private val okHttpClient: OkHttpClient
) : UserMessageServiceApiFactory {

    override fun createServiceApi(): UserMessageServiceApi {
        // Each call builds a new Retrofit instance. A relative @Url resolves against this base
        // URL, while an absolute one replaces it.
        return Retrofit.Builder()
            .baseUrl("https://www.broadcaster.example")
            .addConverterFactory(SimpleXmlConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(UserMessageServiceApi::class.java)
    }
}
