/*
 * Builds the full-series slider API through Retrofit, with Gson decoding and RxJava 2 Single
 * results over the injected OkHttp client.
 */
package com.valbelio.itvplayer.services.fullseriesslider

import com.valbelio.itvplayer.configuration.ApplicationProperties
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class FullSeriesSliderApiFactoryImpl(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties
) : FullSeriesSliderApiFactory {

    override fun create(): FullSeriesSliderApi {
        // Each call builds a new Retrofit instance; the base URL applies only to relative @Url
        // values, because absolute ones replace it.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .baseUrl(applicationProperties.itvDotComUrl)
            .build()
            .create(FullSeriesSliderApi::class.java)
    }
}
