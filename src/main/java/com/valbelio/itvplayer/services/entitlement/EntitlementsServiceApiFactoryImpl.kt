/*
 * Builds Retrofit clients for the entitlements API, sharing one injected OkHttpClient; response
 * bodies are parsed with Gson and calls return RxJava 2 types.
 */
package com.valbelio.itvplayer.services.entitlement

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import unnamed.ServiceFactory

@Singleton
class EntitlementsServiceApiFactoryImpl @Inject constructor(
    private val httpClient: OkHttpClient
) : EntitlementsServiceApiFactory {

    /**
     * Each call builds a fresh service bound to the given base URL, and Retrofit rejects a base
     * URL whose path does not end in a slash.
     */
    override fun create(entitlementsBaseUrl: String): EntitlementsServiceApi {
        return ServiceFactory.createService(
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(entitlementsBaseUrl),
            httpClient,
            EntitlementsServiceApi::class.java
        )
    }
}
