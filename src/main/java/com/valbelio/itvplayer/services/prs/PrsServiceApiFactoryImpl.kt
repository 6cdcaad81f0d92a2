/*
 * Builds a Retrofit-backed PrsApi that runs on the given OkHttpClient, with RxJava2 call adapters
 * and Gson JSON conversion.
 */
package com.valbelio.itvplayer.services.prs

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class PrsServiceApiFactoryImpl(private val okHttpClient: OkHttpClient) : PrsServiceApiFactory {

    override fun createServiceApi(): PrsApi {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://www.broadcaster.example")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
        // Each call builds a fresh Retrofit instance and proxy; nothing is cached between calls.
        return retrofit.create(PrsApi::class.java)
    }
}
