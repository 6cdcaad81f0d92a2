/*
 * Builds the My List Retrofit API from the injected base URL and HTTP client, with Gson for JSON
 * bodies, creating a new builder on every create call.
 */
package com.valbelio.itvplayer.services.mylist

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import unnamed.ServiceFactory

class MyListServiceApiFactoryImpl(
    private val okHttpClient: OkHttpClient,
    private val baseUrl: String,
) : MyListServiceApiFactory {

    override fun create(): MyListApi {
        val builder =
            Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())

        return ServiceFactory.createService(builder, okHttpClient, MyListApi::class.java)
    }
}
