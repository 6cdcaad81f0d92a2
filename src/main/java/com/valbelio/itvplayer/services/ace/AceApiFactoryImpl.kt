/*
 * Builds the AceApi client by giving ServiceFactory.createService a Retrofit builder preset with
 * baseUrl and a Gson converter, plus the supplied OkHttp client.
 */
package com.valbelio.itvplayer.services.ace

import com.google.gson.Gson

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import unnamed.ServiceFactory

class AceApiFactoryImpl(val okHttpClient: OkHttpClient, val baseUrl: String) : AceApiFactory {

    /**
     * The same default Gson instance is used for every client this factory creates.
     */
    val gson = Gson()

    /**
     * Each call builds a new client; Retrofit rejects a baseUrl whose path does not end with a
     * slash.
     */
    override fun create(): AceApi =
        ServiceFactory.createService(
            Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)),
            okHttpClient,
            AceApi::class.java
        )

}
