package com.valbelio.itvplayer.services.recommendations

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the [RecommendationsApi] at the configured recommendations base URL.
 */
class RecommendationsApiFactory(
    private val okHttpClient: OkHttpClient,
    private val baseUrl: String,
) {
    fun create(): RecommendationsApi =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .build()
            .create(RecommendationsApi::class.java)
}
