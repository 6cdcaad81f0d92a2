/*
 * Creates Retrofit clients for the entitlements API on the shared OkHttpClient. Gson converts the
 * bodies, and an RxJava2 adapter serves the Single-returning calls.
 */
package com.valbelio.itvplayer.services.entitelment

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class EntitlementsServiceApiFactoryImpl @Inject constructor(
    private val okHttpClient: OkHttpClient
) :EntitlementsServiceApiFactory {

    /**
     * Builds a new Retrofit instance on every call. Retrofit throws IllegalArgumentException
     * unless the base URL is a valid HTTP URL ending in a slash.
     */
    override fun create(entitlementsBaseUrl: String): EntitlementsServiceApi =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(entitlementsBaseUrl)
            .client(okHttpClient)
            .build()
            .create(EntitlementsServiceApi::class.java)
}
