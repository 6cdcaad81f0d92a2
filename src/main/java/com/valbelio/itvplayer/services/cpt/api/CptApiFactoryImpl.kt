/*
 * Creates a CptApi for a base URL. It sets up a Retrofit builder with Gson conversion and RxJava2
 * call adapters, then passes that builder and the injected OkHttpClient to ServiceFactory. A new
 * builder is made on every call.
 */
package com.valbelio.itvplayer.services.cpt.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ServiceFactory

class CptApiFactoryImpl(private val okHttpClient: OkHttpClient) : CptApiFactory {

    override fun createForEndpoint(url: String): CptApi {
        val retrofit = Retrofit.Builder()
            .apply {
                addConverterFactory(GsonConverterFactory.create())
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // Retrofit's baseUrl throws IllegalArgumentException for a malformed URL, or for
                // one whose path does not end in a slash.
                baseUrl(url)
            }

        val serviceFactory = ServiceFactory.createService<CptApi>(
            retrofit,
            okHttpClient,
            CptApi::class.java
        )

        return serviceFactory
    }
}
