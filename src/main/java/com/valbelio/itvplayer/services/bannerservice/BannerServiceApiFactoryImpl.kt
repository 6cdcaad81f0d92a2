/*
 * Builds a new Retrofit instance on each create call, with Gson to parse JSON bodies, RxJava 2
 * adapters so calls return Singles, the shared OkHttp client and the promoted-assets base URL from
 * application properties.
 */
package com.valbelio.itvplayer.services.bannerservice

import com.valbelio.itvplayer.configuration.ApplicationProperties
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class BannerServiceApiFactoryImpl(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties
) : BannerServiceApiFactory {

    override fun create() =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .baseUrl(applicationProperties.promotedAssetsBaseUrl)
            .build()
            .create(BannerServiceApi::class.java)
}
